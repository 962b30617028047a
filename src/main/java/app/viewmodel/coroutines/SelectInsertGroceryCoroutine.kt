/*
 * Inserts a grocery, then a RecentGroceryItem copying its fields, in that order.
 */
package app.viewmodel.coroutines

import app.grocery.Grocery
import app.grocery.RecentGroceryItem
import com.evteza.viewmodel.SelectGroceryViewModel

suspend fun selectInsertGrocery(viewModel: SelectGroceryViewModel, item: Grocery) {
    viewModel.repository.dao.insertGrocery(item)
    // Copies six fields by position, so RecentGroceryItem's parameter order must match.
    val recentItem = RecentGroceryItem(item.id, item.name, item.quantity, item.image, item.category, item.isAdded)
    viewModel.repository.dao.insertRecentGrocery(recentItem)
}
