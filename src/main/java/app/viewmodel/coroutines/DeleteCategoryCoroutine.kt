package app.viewmodel.coroutines

import com.evteza.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Passes an empty string as the exception argument to deleteByCategoryExcept.
 */
suspend fun deleteCategory(viewModel: GroceryViewModel, categoryName: String) {
    viewModel.repository.dao.deleteByCategoryExcept(categoryName, "")
}

/** deleteCategory as the block Java hands to launch; the completion argument is not used. */
class DeleteCategoryCoroutine(val viewModel: GroceryViewModel, val categoryName: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteCategory(viewModel, categoryName)
}
