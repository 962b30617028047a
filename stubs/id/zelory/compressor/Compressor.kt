// Stand-in for Zelory's Compressor: copies the image to the cache and applies each constraint until it holds.
package id.zelory.compressor

import android.content.Context
import id.zelory.compressor.constraint.Compression
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object Compressor {
    /**
     * Unlike the library, takes no coroutine context and has no default() patch.
     */
    suspend fun compress(
        context: Context,
        imageFile: File,
        compressionPatch: Compression.() -> Unit
    ): File = withContext(Dispatchers.IO) {
        val compression = Compression().apply(compressionPatch)
        var result = copyToCache(context, imageFile)
        compression.constraints.forEach { constraint ->
            while (!constraint.isSatisfied(result)) {
                result = constraint.satisfy(result)
            }
        }
        result
    }

    private fun copyToCache(context: Context, imageFile: File): File {
        val target = File(context.cacheDir, "compressor" + File.separator + imageFile.name)
        return imageFile.copyTo(target, true)
    }
}
