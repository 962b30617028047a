// Stand-in for the measurement SDK's app metadata source (plain shell).
package measurement;

public class AppMetadataSource {
    public MeasurementEngine engine;
    public Host host;

    public static class Host {
        public Settings settings;
    }

    public static class Settings {
        public long getGmpVersion() {
            return 0L;
        }
    }
}
