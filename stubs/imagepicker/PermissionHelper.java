// Stand-in for the image cropper library's permission helper: a content Uri needs the read-storage permission when it is not granted.
package imagepicker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        return "content".equals(uri.getScheme())
                && context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
    }
}
