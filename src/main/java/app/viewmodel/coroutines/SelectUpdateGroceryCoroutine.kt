package app.viewmodel.coroutines

import app.database.entity.GroceryItem2
import com.evteza.viewmodel.SelectGroceryViewModel

/**
 * Suspends until the DAO updateGrocery call for this item returns.
 */
suspend fun selectUpdateGrocery(viewModel: SelectGroceryViewModel, item: GroceryItem2) {
    viewModel.repository.dao.updateGrocery(item)
}
