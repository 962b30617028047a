// Stand-in for Play Services' telemetry logging API handle.
package telemetry;

import api.ApiHandle;
import gmsclient.ClientOptions;

public final class TelemetryApi {
    public static final ApiHandle<ClientOptions> API = new ApiHandle<>();
}
