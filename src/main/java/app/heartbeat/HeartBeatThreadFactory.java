/*
 * Supplies named threads for an executor, touching HeartBeatController first so its static state
 * is ready.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {

    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        // reading the field makes sure HeartBeatController is initialized
        int zero = HeartBeatController.ZERO;
        // The fixed name makes these threads identifiable in thread listings.
        return new Thread(r, "heartbeat-information-executor");
    }
}
