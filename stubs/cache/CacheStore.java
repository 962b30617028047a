// Stand-in for a two-level cache with an owner lock (plain shell).
package cache;

import java.util.HashMap;
import java.util.Map;

public class CacheStore {
    public final Owner owner = new Owner();
    public final Map<Object, Object> primary = new HashMap<>();
    public final Map<Object, Object> secondary = new HashMap<>();

    public static class Owner {
        public final Object lock = new Object();
    }
}
