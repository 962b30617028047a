// Stand-in for Mobile Ads internal helpers under the renamed name l_2 (m logs an error, f wraps a signal, b converts an error).
package com.google.android.gms.internal.ads;

import android.util.Log;

import ads.client.Signal;
import ads.client.SignalEntry;
import ads.model.AdError;

public class l_2 {
    public static void m(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static SignalEntry f(Signal signal) {
        return new SignalEntry(signal);
    }

    public static AdError b(AdError error) {
        return error;
    }
}
