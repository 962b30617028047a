// Stand-in for FirebaseApp: the default app over the application context, with its components.
package firebase;

import android.app.Application;
import android.content.Context;

import crashlytics.CrashlyticsComponent;

import java.util.HashMap;
import java.util.Map;

public class CoreApp {
    private static CoreApp defaultApp;
    private static boolean initialized;

    public final Context context;
    public final Components components;

    private CoreApp(Context context) {
        this.context = context;
        this.components = new Components();
        components.put(CrashlyticsComponent.class, new CrashlyticsComponent(this));
    }

    /**
     * Replaces the default app on each call, where FirebaseApp returns the existing one.
     */
    public static synchronized CoreApp initializeApp(Context context) {
        defaultApp = new CoreApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        initialized = true;
        return defaultApp;
    }

    public static synchronized CoreApp getDefault() {
        // FirebaseApp.getInstance throws until initialized; this stub instead builds an app over
        // the process's current Application when one exists.
        if (!initialized) {
            Context current = currentApplication();
            if (current == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            if (defaultApp == null || defaultApp.context != current) {
                defaultApp = new CoreApp(current);
            }
        }
        return defaultApp;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public void checkAlive() {
    }

    public Context getApplicationContext() {
        return context;
    }

    public static final class Components {
        private final Map<Class<?>, Object> instances = new HashMap<>();

        synchronized void put(Class<?> type, Object instance) {
            instances.put(type, instance);
        }

        public synchronized <T> T get(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
