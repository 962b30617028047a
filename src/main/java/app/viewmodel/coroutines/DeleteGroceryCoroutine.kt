package app.viewmodel.coroutines

import app.database.entity.GroceryItem2
import com.evteza.viewmodel.GroceryViewModel

/**
 * Suspends until the DAO deletion of this item has returned to the caller.
 */
suspend fun deleteGrocery(viewModel: GroceryViewModel, item: GroceryItem2) {
    viewModel.repository.dao.deleteGrocery(item)
}
