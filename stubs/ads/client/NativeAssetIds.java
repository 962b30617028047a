// Stand-in for Mobile Ads' native asset ids: the media container ids.
package ads.client;

public final class NativeAssetIds {
    public static final CompactList MEDIA_CONTAINER_IDS = new CompactList();
}
