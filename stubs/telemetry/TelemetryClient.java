// Stand-in for Play Services' telemetry client: its service interface.
package telemetry;

public class TelemetryClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
