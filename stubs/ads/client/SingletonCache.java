// Stand-in for a Mobile Ads holder of cached values: one value, or one reference per key.
package ads.client;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public class SingletonCache<T> {
    public final int capacity;
    public final HashMap<String, AtomicReference<T>> references = new HashMap<>();
    public Object value;

    public SingletonCache(int capacity) {
        this.capacity = capacity;
    }

    public synchronized AtomicReference<T> getReference(String key) {
        AtomicReference<T> reference = references.get(key);
        if (reference == null) {
            reference = new AtomicReference<>();
            references.put(key, reference);
        }
        return reference;
    }
}
