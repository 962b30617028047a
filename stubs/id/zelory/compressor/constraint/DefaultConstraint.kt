// Stand-in for Zelory's DefaultConstraint: scales the image down to fit 612x816 and re-encodes it as JPEG at quality 80.
package id.zelory.compressor.constraint

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

class DefaultConstraint : Constraint {
    private val width = 612
    private val height = 816
    private var isResolved = false

    override fun isSatisfied(imageFile: File): Boolean = isResolved

    override fun satisfy(imageFile: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= width && bounds.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(
            imageFile.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sampleSize })
        if (bitmap != null) {
            // Unlike the library, no EXIF rotation is applied, and a non-JPEG file keeps its name
            // and extension.
            FileOutputStream(imageFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        isResolved = true
        return imageFile
    }
}

fun Compression.default() {
    constraint(DefaultConstraint())
}
