/*
 * Builds the heartbeat controller when the Firebase components runtime asks for one. It pulls the
 * Android Context and the set of registered HeartBeatConsumer instances from the container.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import java.util.Set;

public final class HeartBeatComponent implements ComponentFactory {

    /**
     * Holds no state, so one shared instance is enough for registration.
     */
    public static final HeartBeatComponent INSTANCE = new HeartBeatComponent();

    @Override
    public final Object create(ComponentContainer container) {
        // The cast throws ClassCastException if the runtime passes any other container type.
        RestrictedComponentContainer runtime = (RestrictedComponentContainer) container;

        Context ctx = runtime.get(Context.class);
        Set<HeartBeatConsumer> extraLibraries = runtime.setOf(HeartBeatConsumer.class);
        return new HeartBeatController(ctx, extraLibraries);
    }
}
