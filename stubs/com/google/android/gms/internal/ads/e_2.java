// Stand-in for a Mobile Ads internal holder of an int value under its lock (renamed e_2: t is the lock, u the value).
package com.google.android.gms.internal.ads;

public class e_2 {
    public final Object t = new Object();
    public int u;
}
