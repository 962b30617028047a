// Stand-in for AndroidX Room (the Room class): makes the builder of a generated database.
package storage;

import android.content.Context;

public final class DatabaseFactory {

    public static <T extends BaseDatabase> BaseDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new BaseDatabase.Builder<>(context, klass, name);
    }
}
