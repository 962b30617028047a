package app.viewmodel.coroutines

import com.evteza.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun removeAllAdded(viewModel: GroceryViewModel) {
    // Sets added to false on every row through a single DAO call.
    viewModel.repository.dao.setAllAdded(false)
}

/** removeAllAdded as the block Java hands to launch; the completion argument is not used. */
class RemoveAllAddedCoroutine(val viewModel: GroceryViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeAllAdded(viewModel)
}
