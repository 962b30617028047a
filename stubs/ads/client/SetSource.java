// Stand-in for Dagger's SetFactory under another renamed name: a set made of single providers and collection providers.
package ads.client;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetSource<T> implements InstanceSource<Set<T>> {
    public final List<InstanceSource<T>> providers;
    public final List<InstanceSource<Collection<T>>> collections;

    public SetSource(List<InstanceSource<T>> providers, List<InstanceSource<Collection<T>>> collections) {
        this.providers = providers;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new HashSet<>();
        for (InstanceSource<T> provider : providers) {
            set.add(provider.get());
        }
        for (InstanceSource<Collection<T>> provider : collections) {
            set.addAll(provider.get());
        }
        // Null contributions stay in this mutable set, whereas Dagger's SetFactory throws on them
        // and returns an unmodifiable view.
        return set;
    }
}
