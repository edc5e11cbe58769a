/*
 * Builds a square icon bitmap by first drawing a mask drawable onto an empty transparent canvas,
 * then painting the picked image over it with SRC_IN, so the image survives only where the mask
 * left pixels.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import androidx.core.content.ContextCompat

/** Launcher icon bitmaps: a picked image cut to the shape of a mask drawable. */
object IconBitmapUtils {

    /** The image at [uri], scaled to [size] and kept only where the mask [maskRes] is drawn; null if unreadable. */
    fun createMaskedBitmap(context: Context, uri: Uri, maskRes: Int, size: Int): Bitmap? {
        // Both an unopenable uri and a stream that decodes to nothing return null here, before any
        // bitmap is allocated.
        val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // A missing mask drawable leaves the canvas fully transparent, and SRC_IN then keeps
        // nothing of the image.
        ContextCompat.getDrawable(context, maskRes)?.let {
            it.setBounds(0, 0, size, size)
            it.draw(canvas)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The whole image is drawn into the size by size square, so a non-square picture is
        // stretched rather than cropped.
        canvas.drawBitmap(source, null, Rect(0, 0, size, size), paint)
        return result
    }
}
