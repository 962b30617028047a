// Stand-in for the Mobile Ads settings store: a snapshot of app settings and adapter configs.
package ads.util;

import java.util.HashMap;
import java.util.Map;

import ads.client.AdapterSettings;

public class SettingsStore {
    public Snapshot snapshot = new Snapshot();

    public Snapshot getSettingsSnapshot() {
        return snapshot;
    }

    public static class Snapshot {
        public Map<String, AdapterSettings> adapterConfigs = new HashMap<>();
        public String appSettingsJson;
    }
}
