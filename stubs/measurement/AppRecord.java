// Stand-in for the measurement SDK's stored app record (plain shell).
package measurement;

public class AppRecord {
    public String appVersion;
    public long appVersionCode;
    public long dynamiteVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public long getAppVersionCode() {
        return appVersionCode;
    }

    public long getDynamiteVersion() {
        return dynamiteVersion;
    }
}
