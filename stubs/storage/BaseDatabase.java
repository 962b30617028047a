// Stand-in for AndroidX RoomDatabase: owns the open helper and the invalidation tracker of a generated database,
// and wraps writes in transactions that tell the tracker when they end.
package storage;

import android.content.Context;
import android.database.Cursor;

import app.migration.AutoMigrationSpec;
import app.migration.Migration;
import app.splash.DatabaseConfiguration;
import app.splash.InvalidationTracker;
import app.sqlite.SqliteDatabase;
import app.sqlite.SqliteOpenHelper;
import app.sqlite.SqliteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Room's RoomDatabase, no query, statement or transaction call here checks for the main
 * thread: Room throws IllegalStateException there unless main-thread queries are allowed. init
 * keeps only the callbacks and the open helper, while Room also records the executors, that
 * main-thread rule and the journal mode.
 */
public abstract class BaseDatabase {
    public volatile SqliteDatabase database;
    public List<Callback> callbacks;
    public SqliteOpenHelper openHelper;
    public final InvalidationTracker invalidationTracker;

    public BaseDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        callbacks = configuration.callbacks;
        openHelper = createOpenHelper(configuration);
    }

    public abstract SqliteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract Map<Class<?>, List<Class<?>>> getDaoDependencies();

    public void initInternal(SqliteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public SqliteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public Cursor query(String sql, Object[] args) {
        return openHelper.getWritableDatabase().query(sql, args);
    }

    public SqliteStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * Once the outermost transaction ends, the tables it wrote are reported to their observers.
     */
    public void endTransaction() {
        SqliteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refreshVersions();
        }
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public boolean isOpen() {
        SqliteDatabase db = database;
        return db != null && db.isOpen();
    }

    public void close() {
        openHelper.close();
    }

    public abstract static class Callback {
        public void onCreate(SqliteDatabase db) {
        }

        public void onOpen(SqliteDatabase db) {
        }

        public void onDestructiveMigration(SqliteDatabase db) {
        }
    }

    public static class Builder<T extends BaseDatabase> {
        public final Context context;
        public final Class<T> klass;
        public final String name;
        public final List<Callback> callbacks = new ArrayList<>();
        public SqliteOpenHelper.Factory factory;
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            return this;
        }

        /**
         * Makes the generated class named after the database class with "_Impl" and hands it its
         * configuration; the file opens on first use.
         */
        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            SqliteOpenHelper.Factory helperFactory = factory != null ? factory : SqliteOpenHelper::new;
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, helperFactory, callbacks,
                    requireMigration, allowDestructiveMigrationOnDowngrade);
            T db;
            try {
                @SuppressWarnings("unchecked")
                Class<T> implClass = (Class<T>) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader());
                db = implClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            db.init(configuration);
            return db;
        }
    }
}
