/*
 * Records at most one heartbeat per calendar day for a caller's tag and for the shared fire-global
 * tag, and folds the two results into a code from 1 to 4. Storage is built lazily through a
 * Provider and reached through HeartBeatStorage's synchronized method.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartBeatController implements HeartBeatInfo {

    public Provider<HeartBeatStorage> storageProvider;
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public HeartBeatController(Context ctx, Set<HeartBeatConsumer> heartBeatSet) {

        // Lazy defers building the storage until the first get() and returns that same instance
        // afterwards, so both calls in getHeartBeatCode use one storage.
        this.storageProvider = new Lazy(new HeartBeatStorageProvider(ctx));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
    }

    @Override
    public int getHeartBeatCode(String heartBeatTag) {

        long now = System.currentTimeMillis();
        boolean tagHeartBeatRecorded = this.storageProvider.get().recordHeartBeat(heartBeatTag, now);
        HeartBeatStorage provider = this.storageProvider.get();
        boolean globalHeartBeatRecorded;
        synchronized (provider) {
            globalHeartBeatRecorded = provider.recordHeartBeat("fire-global", now);
        }

        // Both newly recorded gives 4, only the global one 3, only the tag 2, neither 1. For
        // example, a tag already seen today plus a first global heartbeat today yields 3.
        return !tagHeartBeatRecorded || !globalHeartBeatRecorded
                ? (globalHeartBeatRecorded ? 3 : (tagHeartBeatRecorded ? 2 : 1))
                : 4;
    }
}
