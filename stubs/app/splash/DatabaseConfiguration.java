// Stand-in for AndroidX Room DatabaseConfiguration: what the builder hands to the generated database.
package app.splash;

import android.content.Context;

import app.sqlite.SqliteOpenHelper;
import storage.BaseDatabase;

import java.util.List;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SqliteOpenHelper.Factory sqliteOpenHelperFactory;
    public final List<BaseDatabase.Callback> callbacks;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseConfiguration(Context context, String name, SqliteOpenHelper.Factory sqliteOpenHelperFactory,
            List<BaseDatabase.Callback> callbacks, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.callbacks = callbacks;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /**
     * No migrations are registered, so a version change needs one unless destructive migration is
     * allowed (requireMigration false, or a downgrade with allowDestructiveMigrationOnDowngrade).
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }
}
