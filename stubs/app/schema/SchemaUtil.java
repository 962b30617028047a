// Stand-in for AndroidX Room DBUtil: schema helpers the generated database calls.
package app.schema;

import android.database.Cursor;

import app.sqlite.SqliteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class SchemaUtil {

    /**
     * Drops the triggers Room adds to keep FTS tables in step, before a migration runs.
     */
    public static void dropFtsSyncTriggers(SqliteDatabase db) {
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
