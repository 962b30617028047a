package app.viewmodel.coroutines

import com.evteza.viewmodel.GroceryViewModel

/**
 * Passes an empty string as the exception argument to deleteByCategoryExcept.
 */
suspend fun deleteCategory(viewModel: GroceryViewModel, categoryName: String) {
    viewModel.repository.dao.deleteByCategoryExcept(categoryName, "")
}
