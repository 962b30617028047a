/*
 * Deletes one grocery through the select view model's repository DAO, suspending until done.
 */
package app.viewmodel.coroutines

import app.grocery.Grocery
import com.evteza.viewmodel.SelectGroceryViewModel

suspend fun selectDeleteGrocery(viewModel: SelectGroceryViewModel, item: Grocery) {
    viewModel.repository.dao.deleteGrocery(item)
}
