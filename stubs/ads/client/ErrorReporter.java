// Stand-in for Mobile Ads' exception reporter (plain shell).
package ads.client;

import android.content.Context;

public class ErrorReporter {
    public final Context context;
    public final Object versionInfo;

    public ErrorReporter(Context context, Object versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public static ErrorReporter create(Context context, Object versionInfo) {
        return new ErrorReporter(context, versionInfo);
    }

    public void report(Throwable throwable, String where) {
    }
}
