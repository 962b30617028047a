// Stand-in for a Mobile Ads SDK cache entry: context info and when it was made.
package ads.client;

public class CachedInfoEntry {
    public final ContextInfo info;
    public final long createdAt = System.currentTimeMillis();

    public CachedInfoEntry(ContextInfo info) {
        this.info = info;
    }
}
