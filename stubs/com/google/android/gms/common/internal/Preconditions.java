// Stand-in for Play Services' Preconditions: checkMainThread.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
