// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name app.util.Checks; hands on to it.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
