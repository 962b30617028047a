package app.viewmodel.coroutines

import app.database.entity.GroceryItem2
import com.evteza.viewmodel.SelectGroceryViewModel

/**
 * Same DAO deletion as deleteGrocery, reached through SelectGroceryViewModel's repository instead.
 */
suspend fun selectDeleteGrocery(viewModel: SelectGroceryViewModel, item: GroceryItem2) {
    viewModel.repository.dao.deleteGrocery(item)
}
