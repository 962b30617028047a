package app.viewmodel.coroutines

import app.grocery.Grocery
import com.evteza.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends until the DAO deletion of this item has returned to the caller.
 */
suspend fun deleteGrocery(viewModel: GroceryViewModel, item: Grocery) {
    viewModel.repository.dao.deleteGrocery(item)
}

/** deleteGrocery as the block Java hands to launch; the completion argument is not used. */
class DeleteGroceryCoroutine(val viewModel: GroceryViewModel, val item: Grocery, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteGrocery(viewModel, item)
}
