// Stand-in for Firebase Storage's Slashes.preserveSlashEncode under the renamed name ads.client.PathEncoder: encodes a path, keeping its slashes.
package ads.client;

import android.net.Uri;
import android.text.TextUtils;

public final class PathEncoder {
    private PathEncoder() {
    }

    public static String encode(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return Uri.encode(path).replace("%2F", "/");
    }
}
