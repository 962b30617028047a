package app.viewmodel.coroutines

import app.database.entity.GroceryItem2
import com.evteza.viewmodel.GroceryViewModel

/**
 * Hands the whole list to the DAO in one call, not per item.
 */
suspend fun insertGroceryList(viewModel: GroceryViewModel, items: List<GroceryItem2>) {
    viewModel.repository.dao.insertGroceries(items)
}
