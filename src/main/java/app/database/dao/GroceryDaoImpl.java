/*
 * Implements the grocery DAO on a BaseDatabase with hand-written SQL. Reads return LiveData from
 * the invalidation tracker, whose lambda runs a query and turns the cursor into objects through
 * readGroceries or readRecentGroceries. Writes go through one of two helpers. insert binds and
 * runs a compiled insert with no transaction of its own, so each public insert method opens the
 * transaction around it. write wraps a single update or delete in its own transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.grocery.Grocery;
import app.grocery.RecentGroceryItem;
import app.sqlite.SqliteStatement;
import storage.BaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * GroceryDao over the generated database. An id of 0 lets SQLite pick the next id; each write
 * runs in a transaction so the observers of the table are told when it ends.
 */
public final class GroceryDaoImpl implements GroceryDao {
    /**
     * OR REPLACE overwrites a row with the same key instead of failing. The six bound values must
     * come in the column order listed here, which is the order insertGrocery, insertGroceries and
     * insertRecentGrocery pass them.
     */
    public static final String INSERT_GROCERY = "INSERT OR REPLACE INTO `grocery` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
    public static final String INSERT_RECENT = "INSERT OR REPLACE INTO `recent_grocery` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?)";

    public final BaseDatabase db;

    public GroceryDaoImpl(BaseDatabase db) {
        this.db = db;
    }

    @Override
    public LiveData<List<Grocery>> getAllGroceries() {
        // Only the grocery table is watched, so writes to recent_grocery do not refresh this list.
        // Each run of the lambda opens a fresh cursor, which readGroceries closes.
        return db.getInvalidationTracker().createLiveData(new String[]{"grocery"},
                () -> readGroceries(db.query("SELECT * FROM grocery", null)));
    }

    @Override
    public LiveData<List<RecentGroceryItem>> getRecentGroceries() {
        // Keeps one row per grocery_name, the one with the highest grocery_id. For example, rows 3
        // milk, 7 milk and 5 eggs give rows 7 and 5.
        return db.getInvalidationTracker().createLiveData(new String[]{"recent_grocery"},
                () -> readRecentGroceries(db.query("SELECT * FROM recent_grocery WHERE grocery_id IN (SELECT MAX(grocery_id) FROM recent_grocery GROUP BY grocery_name)", null)));
    }

    @Override
    public long insertGrocery(Grocery grocery) {
        db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the row back.
            long id = insert(INSERT_GROCERY, grocery.id, grocery.name, grocery.quantity, grocery.image, grocery.category, grocery.isAdded);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertGroceries(List<Grocery> groceries) {
        db.beginTransaction();
        try {
            // All rows share one transaction, so a throw on any row also rolls back the rows
            // inserted before it. An empty list commits an empty transaction.
            for (Grocery grocery : groceries) {
                insert(INSERT_GROCERY, grocery.id, grocery.name, grocery.quantity, grocery.image, grocery.category, grocery.isAdded);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public long insertRecentGrocery(RecentGroceryItem item) {
        db.beginTransaction();
        try {
            long id = insert(INSERT_RECENT, item.id, item.name, item.quantity, item.image, item.category, item.isAdded);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateGrocery(Grocery grocery) {
        // The same id is bound twice, once as the new grocery_id and once in the WHERE, so the key
        // stays unchanged. A Grocery whose id has no row updates nothing.
        write("UPDATE `grocery` SET `grocery_id` = ?,`grocery_name` = ?,`grocery_quantity` = ?,`grocery_image` = ?,`grocery_category` = ?,`is_added` = ? WHERE `grocery_id` = ?",
                grocery.id, grocery.name, grocery.quantity, grocery.image, grocery.category, grocery.isAdded, grocery.id);
    }

    @Override
    public void deleteGrocery(Grocery grocery) {
        write("DELETE FROM `grocery` WHERE `grocery_id` = ?", grocery.id);
    }

    @Override
    public void deleteAll() {
        // This leaves sqlite_sequence untouched; resetGroceryIds is the separate step that clears
        // it.
        write("DELETE FROM grocery");
    }

    /**
     * Deletes the category's rows still in their section (not in the basket), keeping a row
     * named exceptName.
     */
    @Override
    public void deleteByCategoryExcept(String category, String exceptName) {
        write("DELETE FROM grocery WHERE grocery_category = ? AND grocery_name != ? AND is_added = 0", category, exceptName);
    }

    @Override
    public void setAllAdded(boolean added) {
        write("UPDATE grocery SET is_added = ?", added);
    }

    /**
     * Forgets the last id given out, so ids start again from 1 on an empty table.
     */
    @Override
    public void resetGroceryIds() {
        write("DELETE FROM sqlite_sequence WHERE name = ?", "grocery");
    }

    /**
     * Compiles the SQL, binds args in order to the ? placeholders, runs the insert and closes the
     * statement even on a throw. It opens no transaction, so callers wrap it in one, as the three
     * public inserts do.
     */
    public long insert(String sql, Object... args) {
        SqliteStatement statement = db.compileStatement(sql);
        try {
            app.sqlite.SqliteDatabase.bind(statement, args);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /**
     * Runs one UPDATE or DELETE in its own transaction and returns the number of rows changed. The
     * statement is closed before the transaction ends, and a throw skips setTransactionSuccessful
     * so the change rolls back.
     */
    public int write(String sql, Object... args) {
        db.beginTransaction();
        try {
            SqliteStatement statement = db.compileStatement(sql);
            int count;
            try {
                app.sqlite.SqliteDatabase.bind(statement, args);
                count = statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
            db.setTransactionSuccessful();
            return count;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * getColumnIndexOrThrow makes a missing column throw before any row is read. The cursor is
     * closed in finally either way, and is_added counts as true for any non-zero value.
     */
    public static List<Grocery> readGroceries(Cursor cursor) {
        try {
            // getCount only presizes the list; an empty cursor yields an empty list.
            List<Grocery> result = new ArrayList<>(cursor.getCount());
            int id = cursor.getColumnIndexOrThrow("grocery_id");
            int name = cursor.getColumnIndexOrThrow("grocery_name");
            int quantity = cursor.getColumnIndexOrThrow("grocery_quantity");
            int image = cursor.getColumnIndexOrThrow("grocery_image");
            int category = cursor.getColumnIndexOrThrow("grocery_category");
            int added = cursor.getColumnIndexOrThrow("is_added");
            while (cursor.moveToNext()) {
                result.add(new Grocery(cursor.getInt(id), cursor.getString(name), cursor.getString(quantity),
                        cursor.getString(image), cursor.getString(category), cursor.getInt(added) != 0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same column mapping as readGroceries but builds RecentGroceryItem objects, and it
     * likewise closes the cursor whatever happens.
     */
    public static List<RecentGroceryItem> readRecentGroceries(Cursor cursor) {
        try {
            List<RecentGroceryItem> result = new ArrayList<>(cursor.getCount());
            int id = cursor.getColumnIndexOrThrow("grocery_id");
            int name = cursor.getColumnIndexOrThrow("grocery_name");
            int quantity = cursor.getColumnIndexOrThrow("grocery_quantity");
            int image = cursor.getColumnIndexOrThrow("grocery_image");
            int category = cursor.getColumnIndexOrThrow("grocery_category");
            int added = cursor.getColumnIndexOrThrow("is_added");
            while (cursor.moveToNext()) {
                result.add(new RecentGroceryItem(cursor.getInt(id), cursor.getString(name), cursor.getString(quantity),
                        cursor.getString(image), cursor.getString(category), cursor.getInt(added) != 0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
