package app.viewmodel.coroutines

import com.evteza.viewmodel.GroceryViewModel

suspend fun removeAllAdded(viewModel: GroceryViewModel) {
    // Sets added to false on every row through a single DAO call.
    viewModel.repository.dao.setAllAdded(false)
}
