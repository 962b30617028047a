// Stand-in for AndroidX Room Migration: moves a database from one schema version to another.
package app.migration;

import app.sqlite.SqliteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SqliteDatabase db);
}
