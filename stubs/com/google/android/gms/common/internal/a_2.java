// Stand-in for Play Services' Preconditions under the renamed name a_2 (i is checkNotNull).
package com.google.android.gms.common.internal;

public class a_2 {
    /** checkNotNull */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
