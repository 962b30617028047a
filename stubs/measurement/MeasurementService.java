// Stand-in for the measurement SDK's service binder (plain shell).
package measurement;

public class MeasurementService {
    public MeasurementEngine engine;
}
