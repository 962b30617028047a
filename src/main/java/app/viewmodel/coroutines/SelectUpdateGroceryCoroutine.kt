package app.viewmodel.coroutines

import app.grocery.Grocery
import com.evteza.viewmodel.SelectGroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends until the DAO updateGrocery call for this item returns.
 */
suspend fun selectUpdateGrocery(viewModel: SelectGroceryViewModel, item: Grocery) {
    viewModel.repository.dao.updateGrocery(item)
}

/** selectUpdateGrocery as the block Java hands to launch; the completion argument is not used. */
class SelectUpdateGroceryCoroutine(val viewModel: SelectGroceryViewModel, val item: Grocery, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectUpdateGrocery(viewModel, item)
}
