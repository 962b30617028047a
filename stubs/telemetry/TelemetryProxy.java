// Stand-in for Play Services' telemetry service proxy: its binder and descriptor.
package telemetry;

import android.os.IBinder;

public class TelemetryProxy {
    public final IBinder remote;
    public final String descriptor;

    public TelemetryProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
