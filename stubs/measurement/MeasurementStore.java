// Stand-in for the measurement SDK's app store (plain shell).
package measurement;

import java.util.List;

public class MeasurementStore {
    public AppRecord getApp(String packageName) {
        return null;
    }

    public List<Object> queryForApp(String appId) {
        return null;
    }
}
