// Stand-in for the image cropper library's picker helpers (camera check, camera output Uri, gallery ordering).
package imagepicker

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import java.io.File

fun isCameraMissing(context: Context): Boolean =
    !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

fun createImageUri(context: Context): Uri =
    Uri.fromFile(File(context.cacheDir, "pickImageResult.jpeg"))

object ResolveInfoComparator : Comparator<ResolveInfo> {
    override fun compare(first: ResolveInfo, second: ResolveInfo): Int =
        first.activityInfo.packageName.compareTo(second.activityInfo.packageName)
}
