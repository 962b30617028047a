// Stand-in for a Mobile Ads SDK holder of a cached protobuf message and its pending load.
package ads.client;

import java.util.concurrent.Future;

public class CachedProtoHolder {
    public Future loadFuture;
    public ProtoMessage cachedMessage;
}
