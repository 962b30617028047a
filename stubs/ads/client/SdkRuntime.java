// Stand-in for the Mobile Ads SDK runtime: its context, version info, preferences and exception reports.
package ads.client;

import android.content.Context;

import ads.util.SettingsStore;

public class SdkRuntime {
    public Context context;
    public Object versionInfo;
    public Object preferences = new SettingsStore();

    public Object getPreferences() {
        return preferences;
    }

    public void reportException(Throwable throwable, String where) {
    }
}
