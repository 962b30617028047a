// Stand-in for the measurement SDK's engine (plain shell).
package measurement;

public class MeasurementEngine {
    public MeasurementStore store;

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureInitialized() {
    }
}
