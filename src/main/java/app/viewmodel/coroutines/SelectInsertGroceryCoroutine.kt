package app.viewmodel.coroutines

import app.database.entity.GroceryItem2
import app.database.entity.RecentGroceryItem
import com.evteza.viewmodel.SelectGroceryViewModel

suspend fun selectInsertGrocery(viewModel: SelectGroceryViewModel, item: GroceryItem2) {
    // The grocery insert runs first, so the recent copy follows it.
    viewModel.repository.dao.insertGrocery(item)
    // The recent copy takes item.id as read here, after the insert call.
    val recentItem = RecentGroceryItem(item.name, item.amount, item.unit, item.added, item.category, item.id)
    viewModel.repository.dao.insertRecentGrocery(recentItem)
}
