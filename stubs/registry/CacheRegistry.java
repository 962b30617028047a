// Stand-in for a shared cache registry with evict (plain shell).
package registry;

import java.util.HashMap;
import java.util.Map;

public class CacheRegistry {
    public static final CacheRegistry registry = new CacheRegistry();

    public final Map<Object, Object> entries = new HashMap<>();

    public synchronized void evict(Object key) {
        entries.remove(key);
    }
}
