// Stand-in for Dagger's SetFactory under another renamed name: the same set provider as SetProvider.
package ads.client;

import java.util.Collection;
import java.util.List;

public final class CombinedSetProvider<T> extends SetProvider<T> {
    public CombinedSetProvider(List<InstanceProvider<T>> providers, List<InstanceProvider<Collection<T>>> collections) {
        super(providers, collections);
    }
}
