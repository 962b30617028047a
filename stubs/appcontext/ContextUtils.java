// Stand-in for Hilt's Contexts: finds the Application behind a context.
package appcontext;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    public static Application getApplication(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Application) {
                return (Application) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}
