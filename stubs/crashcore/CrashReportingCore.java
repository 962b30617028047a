// Stand-in for CrashlyticsCore: holds the data collection settings.
package crashcore;

import firebase.CoreApp;

public class CrashReportingCore {
    public final CollectionSettings collectionSettings;

    public CrashReportingCore(CoreApp app) {
        this.collectionSettings = new CollectionSettings(app);
    }
}
