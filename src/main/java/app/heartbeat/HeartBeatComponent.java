package app.heartbeat;

import android.content.Context;

import java.util.Set;

import m8.v_2;

/**
 * Builds the heartbeat controller from a component container.
 */
public final class HeartBeatComponent implements m8.f_2 {

    public static final HeartBeatComponent INSTANCE = new HeartBeatComponent();

    @Override
    public final Object a(m8.d_2 container) {
        // The cast throws unless the container is this particular runtime type.
        v_2 runtime = (v_2) container;

        Context ctx = runtime.a(Context.class);
        // The set of extra libraries is passed on to the controller.
        Set<HeartBeatLibrary> extraLibraries = runtime.b(HeartBeatLibrary.class);
        return new HeartBeatController(ctx, extraLibraries);
    }
}
