// Stand-in for AndroidX SupportSQLiteDatabase: hands each call to Android's SQLiteDatabase.
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import app.splash.SqliteBinder;
import db.BindableProgram;

public class SqliteDatabase {
    public final SQLiteDatabase delegate;

    public SqliteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        delegate.execSQL(sql, args);
    }

    public Cursor query(String sql) {
        return query(sql, null);
    }

    /**
     * Runs a query whose '?' arguments are bound through SqliteBinder, keeping their types.
     */
    public Cursor query(String sql, final Object[] args) {
        return delegate.rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(new SqliteBinder(query), args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, new String[0], null);
    }

    public SqliteStatement compileStatement(String sql) {
        return new SqliteStatement(delegate.compileStatement(sql));
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }

    public int getVersion() {
        return delegate.getVersion();
    }

    public String getPath() {
        return delegate.getPath();
    }

    public void close() {
        delegate.close();
    }

    /**
     * Binds args in order to the program's arguments 1..n by their Java type.
     */
    public static void bind(BindableProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                // Any other Number, such as BigDecimal, is cut to a long here; AndroidX's
                // SimpleSQLiteQuery binds only Long, Integer, Short and Byte as longs.
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else {
                // Any other type is bound as its toString() text; SimpleSQLiteQuery throws
                // IllegalArgumentException instead.
                program.bindString(index, arg.toString());
            }
        }
    }
}
