/*
 * Suspends while the repository's DAO runs resetGroceryIds; it takes no other input.
 */
package app.viewmodel.coroutines

import com.evteza.viewmodel.GroceryViewModel

suspend fun resetPrimaryKey(viewModel: GroceryViewModel) {
    viewModel.repository.dao.resetGroceryIds()
}
