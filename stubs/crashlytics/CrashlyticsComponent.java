// Stand-in for FirebaseCrashlytics: the component that holds the Crashlytics core.
package crashlytics;

import crashcore.CrashReportingCore;

import firebase.CoreApp;

public class CrashlyticsComponent {
    public final CrashReportingCore core;

    public CrashlyticsComponent(CoreApp app) {
        this.core = new CrashReportingCore(app);
    }
}
