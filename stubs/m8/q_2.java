// Stand-in for firebase-components' Lazy under the renamed name q_2: asks its provider once.
package m8;

import ca.b_2;

public class q_2<T> implements b_2<T> {
    public final b_2<T> provider;
    public T value;

    public q_2(b_2<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
