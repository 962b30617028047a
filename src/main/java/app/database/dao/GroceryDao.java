/*
 * Declares the reads and writes on the grocery and recent_grocery tables. It covers two observable
 * list reads, inserts that return the new row id, updates and deletes by row, by category or in
 * bulk, and a reset of the id counter.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import app.grocery.Grocery;
import app.grocery.RecentGroceryItem;

import java.util.List;

/**
 * Access to the grocery and recent_grocery tables.
 */
public interface GroceryDao {

    LiveData<List<Grocery>> getAllGroceries();

    LiveData<List<RecentGroceryItem>> getRecentGroceries();

    long insertGrocery(Grocery grocery);

    void insertGroceries(List<Grocery> groceries);

    void updateGrocery(Grocery grocery);

    void deleteGrocery(Grocery grocery);

    void deleteAll();

    void deleteByCategoryExcept(String category, String exceptName);

    void setAllAdded(boolean added);

    void resetGroceryIds();

    long insertRecentGrocery(RecentGroceryItem item);
}
