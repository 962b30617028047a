package app.viewmodel.coroutines

import app.grocery.Grocery
import com.evteza.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

/**
 * Suspends until the insert finishes, then awaits two empty async children launched in scope.
 */
suspend fun insertGrocery(scope: CoroutineScope, viewModel: GroceryViewModel, item: Grocery) {
    viewModel.repository.dao.insertGrocery(item)
    // Both async blocks do no work; they only suspend until their trivial results are ready.
    scope.async { "" }.await()
    scope.async { }.await()
}

/** insertGrocery in the launched scope, as the block Java hands to launch; the completion argument is not used. */
class InsertGroceryCoroutine(val viewModel: GroceryViewModel, val item: Grocery, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insertGrocery(scope, viewModel, item)
}
