// Stand-in for Kotlin's kotlin.text.StringsKt contains (the $default form) under the renamed name text.StringMatch.
package text;

import kotlin.text.StringsKt;

public final class StringMatch {
    private StringMatch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
