/*
 * Reads a cached image from disk in two passes: the bounds first, then the pixels at a
 * power-of-two sample size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.renvavel.feedme.FeedUtils
import java.io.File

/** Decodes a cached image file at about the size it is shown, for the widgets. */
object BitmapDecoder {

    fun decode(path: String?, width: Int, height: Int): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val file = File(path.removePrefix("file://"))
        if (!file.exists()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        if (width > 0 && height > 0) {
            // Doubles the sample while another halving still leaves both sides at least the target
            // size. For example, a 2000x1000 image with a 400x300 target stops at 2, because
            // 500x250 would be too short, and gives 1000x500. With no positive target, the image
            // decodes at full size.
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2
            }
        }
        return BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}

/** The cache file name (and widget state key) of an image url. */
fun urlToFileName(url: String): String = FeedUtils.toFileName(url)
