// Stand-in for Mobile Ads' rewarded mediation initializer: its context, listener state and adapter factory.
package ads.client;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

public class MediationInitializer {
    public Context context;
    public State state = new State();
    public Factory adapterFactory;

    public static class State {
        public final AtomicReference<Object> listenerRef = new AtomicReference<>();
    }

    public interface Factory {
        AdapterHandle create(String className, JSONObject config) throws AdapterException;
    }
}
