/*
 * Hands the whole grocery list to the DAO in one insertGroceries call.
 */
package app.viewmodel.coroutines

import app.grocery.Grocery
import com.evteza.viewmodel.GroceryViewModel

suspend fun insertGroceryList(viewModel: GroceryViewModel, items: List<Grocery>) {
    viewModel.repository.dao.insertGroceries(items)
}
