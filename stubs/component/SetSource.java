// Stand-in for Dagger's SetFactory (renamed): a set made of single providers and collection providers.
package component;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetSource<T> implements ValueSource<Set<T>> {
    public final List<ValueSource<T>> providers;
    public final List<ValueSource<Collection<T>>> collections;

    public SetSource(List<ValueSource<T>> providers, List<ValueSource<Collection<T>>> collections) {
        this.providers = providers;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new HashSet<>();
        for (ValueSource<T> provider : providers) {
            set.add(provider.get());
        }
        for (ValueSource<Collection<T>> provider : collections) {
            set.addAll(provider.get());
        }
        // Mutable and null-accepting here; Dagger's SetFactory rejects null elements and returns
        // an unmodifiable set.
        return set;
    }
}
