// Stand-in for Play Core's locator of a local test backend: none here.
package core;

import android.content.Context;

public final class BackendLocator {
    public static Object locate(Context context) {
        return null;
    }
}
