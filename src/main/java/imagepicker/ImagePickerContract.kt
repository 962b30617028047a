/*
 * Activity result contract that launches a chooser for picking an image. Camera capture intents
 * are included when input is true and a camera is present, and gallery intents are always
 * included. createIntent stores the context that parseResult needs later to build a URI for camera
 * results, so the two calls must happen in that order. parseResult clears the stored context on
 * every path.
 */
package imagepicker

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import com.evteza.freeKorea.listNow.R
import androidx.activity.result.contract.ActivityResultContract

class ImagePickerContract : ActivityResultContract<Boolean, Uri?>() {

    /**
     * Set by createIntent and cleared by parseResult. While it is null, parseResult returns null.
     */
    private var context: Context? = null

    override fun createIntent(context: Context, input: Boolean): Intent {
        this.context = context
        val title = context.getString(R.string.pick_image_intent_chooser_title)
        val galleryIntents = mutableListOf<Intent>()

        val packageManager = context.packageManager
        // Camera intents go first, and gallery intents always come after them.
        if (!isCameraMissing(context) && input) galleryIntents.addAll(getCameraIntents(context, packageManager))
        galleryIntents.addAll(getGalleryIntents(packageManager))
        // The last intent becomes the chooser's main target and the rest become extra initial
        // intents. For example, two camera apps and two gallery apps give the second gallery as
        // the target plus three initial intents. getGalleryIntents always returns at least one
        // intent, so removeAt never runs on an empty list.
        val target = galleryIntents.removeAt(galleryIntents.size - 1)
        val chooserIntent = Intent.createChooser(target, title)
        val initialIntents = galleryIntents.toTypedArray<Parcelable>()
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
        return chooserIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // On cancel the stored context is dropped and null is returned.
        if (resultCode == Activity.RESULT_CANCELED) context = null
        else context?.let { context ->
            this.context = null

            val data = intent?.data
            // A camera result, or any result without data, is answered with createImageUri instead
            // of the returned URI.
            val isCamera = data != null && intent?.action == MediaStore.ACTION_IMAGE_CAPTURE
            return if (isCamera || data == null) createImageUri(context)
            else data
        }
        return null
    }

    private fun getCameraIntents(
        context: Context,
        packageManager: PackageManager,
    ): List<Intent> {
        // Determine Uri of camera image to  save.
        val outputFileUri = createImageUri(context)
        val allIntents = mutableListOf<Intent>()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam = packageManager.queryIntentActivities(captureIntent, 0)
        // Each camera activity gets its own explicit copy of the capture intent, and all copies
        // share one output URI.
        for (res in listCam) {
            val intent = Intent(captureIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            allIntents.add(intent)
        }

        // If no camera app matches, the bare capture intent is still offered so the chooser has an
        // entry.
        if (allIntents.isEmpty()) allIntents.add(captureIntent)
        return allIntents
    }

    private fun getGalleryIntents(
        packageManager: PackageManager,
    ): List<Intent> {
        val intents = mutableListOf<Intent>()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val listGallery = packageManager.queryIntentActivities(intent, 0).run {
            // On Android 10+ only the first two entries after sorting are offered
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && size > 2) {
                // The sort happens in place, and subList returns a view of the sorted list.
                sortWith(ResolveInfoComparator)
                subList(0, 2)
            } else this
        }
        for (res in listGallery) {
            val intentGallery = Intent(intent)
            intentGallery.component =
                ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intentGallery.setPackage(res.activityInfo.packageName)
            intents.add(intentGallery)
        }

        // Falls back to the generic GET_CONTENT intent, so the list is never empty.
        if (intents.isEmpty()) {
            intents.add(intent)
        }
        return intents
    }
}
