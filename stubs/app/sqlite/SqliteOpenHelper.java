// Stand-in for AndroidX SupportSQLiteOpenHelper: opens the database file through Android's SQLiteOpenHelper.
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteOpenHelper {
    public final Configuration configuration;
    public final SQLiteOpenHelper delegate;
    public SqliteDatabase wrapped;

    public SqliteOpenHelper(Configuration configuration) {
        this.configuration = configuration;
        final Callback callback = configuration.callback;
        // useNoBackupDirectory is ignored, so the file stays in the usual databases folder;
        // AndroidX's framework helper puts a named database in the no-backup folder when it is
        // set.
        this.delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    /**
     * One wrapper per open SQLiteDatabase, so callbacks and callers share it.
     */
    public synchronized SqliteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.delegate != db) {
            wrapped = new SqliteDatabase(db);
        }
        return wrapped;
    }

    public String getDatabaseName() {
        return configuration.name;
    }

    public SqliteDatabase getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    public SqliteDatabase getReadableDatabase() {
        return wrap(delegate.getReadableDatabase());
    }

    public void close() {
        // The cached wrapper is kept after closing; AndroidX's framework helper drops its
        // reference to it.
        delegate.close();
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SqliteDatabase db) {
        }

        public abstract void onCreate(SqliteDatabase db);

        public abstract void onUpgrade(SqliteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SqliteDatabase db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(SqliteDatabase db) {
        }
    }

    public static class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    public interface Factory {
        SqliteOpenHelper create(Configuration configuration);
    }
}
