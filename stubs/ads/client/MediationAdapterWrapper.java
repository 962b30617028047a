// Stand-in for Mobile Ads' wrapper of a mediation adapter.
package ads.client;

import java.util.List;

import ads.dynamic.ObjectWrapper;

public class MediationAdapterWrapper {
    public Adapter adapter;
    public boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    public interface Adapter {
        boolean canInitialize();

        void initialize(ObjectWrapper<?> context, InitializationListener listener, List<String> initData);
    }
}
