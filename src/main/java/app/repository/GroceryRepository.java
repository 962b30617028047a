package app.repository;

import androidx.lifecycle.LiveData;

import app.database.dao.GroceryDao;
import app.grocery.Grocery;
import app.grocery.RecentGroceryItem;

import java.util.List;

/**
 * The groceries repository: the DAO, the LiveData of all groceries and of the recent groceries
 * (essentials).
 */
public final class GroceryRepository {
    public final GroceryDao dao;
    public final LiveData<List<Grocery>> groceries;
    public final LiveData<List<RecentGroceryItem>> essentials;

    public GroceryRepository(GroceryDao dao) {
        this.dao = dao;
        this.groceries = dao.getAllGroceries();
        this.essentials = dao.getRecentGroceries();
    }

    public void update(Grocery grocery) {
        dao.updateGrocery(grocery);
    }

    public void deleteAllGroceries() {
        dao.deleteAll();
    }
}
