/*
 * Implements the suggestion DAO on a BaseDatabase. Both reads wrap a query in invalidation-tracker
 * LiveData over grocery_suggestions, and readSuggestions maps each cursor into objects and closes
 * it. insert compiles, binds and runs an INSERT OR REPLACE inside its own transaction, closing the
 * statement before the transaction ends.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.sqlite.SqliteStatement;
import com.evteza.models.GrocerySuggestions;
import storage.BaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * SuggestionDao over the generated database; an id of 0 lets SQLite pick the next id.
 */
public final class SuggestionDaoImpl implements SuggestionDao {
    public final BaseDatabase db;

    public SuggestionDaoImpl(BaseDatabase db) {
        this.db = db;
    }

    @Override
    public LiveData<List<GrocerySuggestions>> getAllSuggestions() {
        return db.getInvalidationTracker().createLiveData(new String[]{"grocery_suggestions"},
                () -> readSuggestions(db.query("SELECT * FROM grocery_suggestions", null)));
    }

    @Override
    public LiveData<List<GrocerySuggestions>> getSuggestionsBySubCategory(int subCategory) {
        // subCategory is passed as a bound argument, not spliced into the SQL. The tracker watches
        // the whole grocery_suggestions table, so the refresh is not narrowed to this
        // sub-category.
        return db.getInvalidationTracker().createLiveData(new String[]{"grocery_suggestions"},
                () -> readSuggestions(db.query("SELECT * FROM grocery_suggestions WHERE sub_category = ?", new Object[]{subCategory})));
    }

    @Override
    public long insert(GrocerySuggestions suggestion) {
        db.beginTransaction();
        try {
            // An existing row with the same key is overwritten. The seven bound values below must
            // keep this column order, with sub_category sixth.
            SqliteStatement statement = db.compileStatement("INSERT OR REPLACE INTO `grocery_suggestions` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`sub_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?,?)");
            long id;
            try {
                app.sqlite.SqliteDatabase.bind(statement, new Object[]{suggestion.getId(), suggestion.getName(),
                        suggestion.getQuantity(), suggestion.getImage(), suggestion.getCategory(),
                        suggestion.getSubCategory(), suggestion.isAdded()});
                id = statement.executeInsert();
            } finally {
                statement.close();
            }
            // This is reached only after executeInsert returned and the statement closed; a throw
            // skips it and the insert rolls back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Follows the same pattern as the grocery readers, with one extra int column, sub_category.
     * The cursor is closed in finally whatever happens, and is_added is true for any non-zero
     * value.
     */
    public static List<GrocerySuggestions> readSuggestions(Cursor cursor) {
        try {
            List<GrocerySuggestions> result = new ArrayList<>(cursor.getCount());
            int id = cursor.getColumnIndexOrThrow("grocery_id");
            int name = cursor.getColumnIndexOrThrow("grocery_name");
            int quantity = cursor.getColumnIndexOrThrow("grocery_quantity");
            int image = cursor.getColumnIndexOrThrow("grocery_image");
            int category = cursor.getColumnIndexOrThrow("grocery_category");
            int subCategory = cursor.getColumnIndexOrThrow("sub_category");
            int added = cursor.getColumnIndexOrThrow("is_added");
            while (cursor.moveToNext()) {
                result.add(new GrocerySuggestions(cursor.getInt(id), cursor.getString(name), cursor.getString(quantity),
                        cursor.getString(image), cursor.getString(category), cursor.getInt(subCategory),
                        cursor.getInt(added) != 0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
