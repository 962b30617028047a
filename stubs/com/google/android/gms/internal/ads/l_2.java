// Stand-in for Mobile Ads internal helpers under the renamed name l_2 (m logs an error).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class l_2 {
    public static void m(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
