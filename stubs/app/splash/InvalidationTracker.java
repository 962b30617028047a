// Stand-in for AndroidX Room InvalidationTracker: SQLite triggers mark written tables, and after each write
// transaction the observers of those tables are told.
package app.splash;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.sqlite.SqliteDatabase;
import storage.BaseDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    public static final String[] TRIGGERS = {"INSERT", "UPDATE", "DELETE"};

    public final BaseDatabase database;
    public final Map<String, String> shadowTablesMap;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;
    public final List<Observer> observers = new CopyOnWriteArrayList<>();
    public SqliteDatabase initializedDatabase;

    public InvalidationTracker(BaseDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            this.tableNames[i] = tableNames[i].toLowerCase(Locale.US);
        }
    }

    /**
     * Called when the database opens: a temporary log table with one row per table, and a
     * trigger per table and write kind that flags its row.
     */
    public synchronized void internalInit(SqliteDatabase db) {
        if (initializedDatabase == db) {
            return;
        }
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        // Triggers for every table are made at open; Room makes them only for tables some observer
        // watches and keeps them in step as observers change.
        for (int id = 0; id < tableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
            for (String trigger : TRIGGERS) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + trigger
                        + "` AFTER " + trigger + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log"
                        + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
        initializedDatabase = db;
    }

    public void addObserver(Observer observer) {
        // Adds with no checks and ignores viewTables; Room maps view names to their tables, throws
        // IllegalArgumentException for an unknown table and ignores an observer already added.
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /**
     * Reads and clears the flagged tables, then tells each observer watching one of them.
     * Runs on the thread that ended the write transaction.
     */
    public void refreshVersions() {
        SqliteDatabase db = initializedDatabase;
        if (db == null || !db.isOpen()) {
            return;
        }
        Set<String> invalidated = new HashSet<>();
        synchronized (this) {
            db.beginTransaction();
            try {
                Cursor cursor = db.query("SELECT * FROM room_table_modification_log WHERE invalidated = 1");
                try {
                    while (cursor.moveToNext()) {
                        invalidated.add(tableNames[cursor.getInt(0)]);
                    }
                } finally {
                    cursor.close();
                }
                if (!invalidated.isEmpty()) {
                    db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        if (invalidated.isEmpty()) {
            return;
        }
        for (Observer observer : observers) {
            Set<String> matched = new HashSet<>();
            for (String table : observer.tables) {
                if (invalidated.contains(table.toLowerCase(Locale.US))) {
                    matched.add(table);
                }
            }
            if (!matched.isEmpty()) {
                observer.onInvalidated(matched);
            }
        }
    }

    public <T> LiveData<T> createLiveData(String[] tables, Callable<T> computeFunction) {
        return new TrackingLiveData<>(database, tables, computeFunction);
    }

    public abstract static class Observer {
        public final String[] tables;

        public Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
