// Stand-in for the Mobile Ads SDK cache of context info, one entry per context.
package ads.client;

import android.content.Context;

import java.util.WeakHashMap;

public class ContextInfoCache {
    public final WeakHashMap<Context, CachedInfoEntry> entriesByContext = new WeakHashMap<>();
}
