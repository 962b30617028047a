package app.listeners

import android.net.Uri
import com.google.firebase.storage.StorageReference
import com.evteza.activity.MainActivity
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import java.io.File
import app.ui.logError
import kotlinx.coroutines.CoroutineScope

/**
 * Compresses the picked image and then uploads the compressed file under "grocery/<first letter of
 * the entered name>" in storage.
 */
class CropImageUploadTask(
    private val activity: MainActivity,
    private val file: File,
    private val uri: Uri?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // compress in place: the output overwrites the source file
        Compressor.compress(activity, file) {
            default()
            destination(file)
        }
        // Size in whole kilobytes with integer division, so 2047 bytes logs as 1.
        val fileSize: Int = (file.length() / 1024).toString().toInt()
        logError("after compression file_size" + fileSize)
        // With a null uri nothing is uploaded; only the compression above happens.
        uri?.let {
            activity.itemAddGroceryBinding.run {
                val name = nameEdit.text.toString()
                val quantity = quantityEdit.text.toString()
                // The non-empty check also keeps substring(0, 1) from throwing on an empty name.
                if (name.isNotEmpty()) {
                    logError(" Uploading $uri")
                    val storageRef: StorageReference? =
                        activity.storageReference?.child("grocery")?.child(name.substring(0, 1))
                    storageRef?.putFile(Uri.fromFile(file))?.addOnSuccessListener(
                        MainTaskListener(
                            activity,
                            name,
                            quantity,
                            0
                        )
                    )?.addOnFailureListener(UploadFailureListener(activity, 1))
                } else {
                    // Nothing to upload under: the dialog closes and the add button works again.
                    activity.runOnUiThread {
                        activity.loadingDialog?.cancel()
                        addButton.isEnabled = true
                    }
                }
            }
        }
    }
}
