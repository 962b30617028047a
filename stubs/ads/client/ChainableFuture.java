// Stand-in for Guava's ListenableFuture as the Mobile Ads SDK ships it (renamed).
package ads.client;

import java.util.concurrent.Future;

public interface ChainableFuture<V> extends Future<V> {
}
