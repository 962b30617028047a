// Stand-in for Kotlin's kotlin.text.StringsKt replace (the $default form) under the renamed name text.Strings.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
