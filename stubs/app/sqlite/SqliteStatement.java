// Stand-in for AndroidX SupportSQLiteStatement: a compiled statement over Android's SQLiteStatement.
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.splash.SqliteBinder;

public class SqliteStatement extends SqliteBinder {

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
    }

    public void execute() {
        ((SQLiteStatement) target).execute();
    }

    public int executeUpdateDelete() {
        return ((SQLiteStatement) target).executeUpdateDelete();
    }

    public long executeInsert() {
        return ((SQLiteStatement) target).executeInsert();
    }

    public void clearBindings() {
        ((SQLiteStatement) target).clearBindings();
    }
}
