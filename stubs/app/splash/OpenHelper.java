// Stand-in for AndroidX RoomOpenHelper: creates, migrates and checks the schema through the generated callback.
package app.splash;

import android.database.Cursor;

import app.sqlite.SqliteDatabase;
import app.sqlite.SqliteOpenHelper;

public class OpenHelper extends SqliteOpenHelper.Callback {
    public DatabaseConfiguration configuration;
    public final Callback delegate;
    public final String identityHash;
    public final String legacyHash;

    public OpenHelper(DatabaseConfiguration configuration, Callback delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SqliteDatabase db) {
        // Only the delegate runs here; Room's RoomOpenHelper also validates a database that was
        // not empty and writes the identity hash into room_master_table.
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    /**
     * No migration is registered: when none is required the tables are dropped and made anew,
     * otherwise the upgrade fails.
     */
    @Override
    public void onUpgrade(SqliteDatabase db, int oldVersion, int newVersion) {
        if (configuration != null && !configuration.isMigrationRequired(oldVersion, newVersion)) {
            delegate.dropAllTables(db);
            delegate.createAllTables(db);
            return;
        }
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found.");
    }

    @Override
    public void onDowngrade(SqliteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SqliteDatabase db) {
        checkIdentity(db);
        delegate.onOpen(db);
        configuration = null;
    }

    /**
     * Compares the stored identity hash with this schema's. A database without the master table is
     * validated table by table and then stamped.
     */
    public void checkIdentity(SqliteDatabase db) {
        if (hasMasterTable(db)) {
            String stored = null;
            Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (cursor.moveToFirst()) {
                    stored = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
            }
        } else {
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
        }
    }

    public static boolean hasMasterTable(SqliteDatabase db) {
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SqliteDatabase db);

        public abstract void dropAllTables(SqliteDatabase db);

        public abstract void onCreate(SqliteDatabase db);

        public abstract void onOpen(SqliteDatabase db);

        public void onPreMigrate(SqliteDatabase db) {
        }

        public void onPostMigrate(SqliteDatabase db) {
        }

        public ValidationResult onValidateSchema(SqliteDatabase db) {
            return new ValidationResult(true, null);
        }
    }

    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
