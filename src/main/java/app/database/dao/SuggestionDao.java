/*
 * Declares the grocery_suggestions reads, for all rows or for one sub-category, as observable
 * lists, plus an insert that returns the row id.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.evteza.models.GrocerySuggestions;

import java.util.List;

/**
 * Access to the grocery_suggestions table.
 */
public interface SuggestionDao {

    LiveData<List<GrocerySuggestions>> getAllSuggestions();

    LiveData<List<GrocerySuggestions>> getSuggestionsBySubCategory(int subCategory);

    long insert(GrocerySuggestions suggestion);
}
