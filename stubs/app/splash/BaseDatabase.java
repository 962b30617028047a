// Stand-in for AndroidX RoomDatabase under the second name the code uses: the same class as storage.BaseDatabase.
package app.splash;

public abstract class BaseDatabase extends storage.BaseDatabase {
}
