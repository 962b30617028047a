// Stand-in for Kotlin's kotlin.text.StringsKt (startsWith and replace, $default forms) under the renamed name pc.d_2.
package pc;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    /** startsWith$default */
    public static boolean z(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace$default */
    public static String K(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
