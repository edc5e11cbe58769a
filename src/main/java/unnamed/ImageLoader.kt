/*
 * Hands coil requests to its app-wide loader. One call turns the result into a bitmap for a
 * callback; the other shows a placeholder in an ImageView and swaps in that bitmap once it
 * arrives.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest

/** Loads pictures by url through coil's shared loader (and its caches). */
object ImageLoader {

    /** The picture at the url as a bitmap, handed to the callback; null when it can't be loaded. */
    fun load(context: Context, url: String, callback: (Bitmap?) -> Unit) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .target(
                onSuccess = { callback(it.toBitmap()) },
                onError = { callback(null) },
            )
            .build()
        Coil.imageLoader(context).enqueue(request)
    }

    /**
     * The picture at the url into the view: the placeholder until it loads, and alone when
     * downloading is not allowed.
     */
    @JvmStatic
    fun loadImage(loader: ImageLoader, view: ImageView, url: String?, download: Boolean, placeholder: Int, faceDetect: Boolean,
                  context: Context?, corner: Int, mask: Int, marker: Any?) {
        // Set first, so it stays whenever the load fails, is not allowed or has no url; a failed
        // load calls back with null, which changes nothing.
        view.setImageResource(placeholder)
        if (download && !url.isNullOrEmpty()) {
            loader.load(view.context, url) { bitmap -> bitmap?.let { view.setImageBitmap(it) } }
        }
    }
}
