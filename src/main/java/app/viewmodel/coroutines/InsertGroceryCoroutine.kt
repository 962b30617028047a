package app.viewmodel.coroutines

import app.database.entity.GroceryItem2
import com.evteza.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Suspends until the insert finishes, then awaits two empty async children launched in scope.
 */
suspend fun insertGrocery(scope: CoroutineScope, viewModel: GroceryViewModel, item: GroceryItem2) {
    viewModel.repository.dao.insertGrocery(item)
    // Both async blocks do no work; they only suspend until their trivial results are ready.
    val res = scope.async { "" }.await()
    scope.async { }.await()
}
