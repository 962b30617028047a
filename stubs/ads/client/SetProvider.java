// Stand-in for Dagger's SetFactory (renamed): a set made of single providers and collection providers.
package ads.client;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SetProvider<T> implements InstanceProvider<Set<T>> {
    public final List<InstanceProvider<T>> providers;
    public final List<InstanceProvider<Collection<T>>> collections;

    public SetProvider(List<InstanceProvider<T>> providers, List<InstanceProvider<Collection<T>>> collections) {
        this.providers = providers;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new HashSet<>();
        for (InstanceProvider<T> provider : providers) {
            set.add(provider.get());
        }
        for (InstanceProvider<Collection<T>> provider : collections) {
            set.addAll(provider.get());
        }
        // The set stays mutable and keeps null entries, unlike Dagger's SetFactory, which rejects
        // nulls and returns an unmodifiable set.
        return set;
    }
}
