package unnamed

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.media.Image
import android.media.ImageReader
import android.os.Looper
import androidx.core.os.HandlerCompat
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Object that renders the contents of a GraphicsLayer into an offscreen
 * buffer that is asynchronously read back via an ImageReader instance
 * and converted into a Bitmap.
 */
object LayerBitmapSnapshot : LayerSnapshot {

    override suspend fun toBitmap(graphicsLayer: GraphicsLayer): Bitmap {
        // Width is packed into the upper 32 bits, height into the lower 32 bits
        val size = graphicsLayer.packedSize()
        // The image listener needs a looper thread, so use the caller's looper if it has one,
        // otherwise the main looper.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        // The size is unpacked from the packed value, so 0x00000064000000C8 gives a 100 by 200
        // reader. The reader holds at most one image.
        ImageReader.newInstance((size shr 32).toInt(), (size and 0xffffffffL).toInt(), PixelFormat.RGBA_8888, 1)
            .use { imageReader ->
                val image = suspendCancellableCoroutine<Image> { cont ->
                    imageReader.setOnImageAvailableListener(
                        ImageAvailableCallback(cont),
                        HandlerCompat.createAsync(looper)
                    )
                    val surface = imageReader.surface
                    val canvas = HardwareCanvasHelper.lockHardwareCanvas(surface)
                    try {
                        // Reset the backing hardware buffer
                        canvas.drawColor(Color.Transparent.toArgb(), PorterDuff.Mode.CLEAR)
                        graphicsLayer.draw(
                            asComposeCanvas(canvas),
                            null
                        )
                    } finally {
                        // This runs in finally, so the surface is never left locked even if
                        // drawing throws.
                        surface.unlockCanvasAndPost(canvas)
                    }
                }
                // Copy inside use, because closing the reader also releases the image it produced.
                return copyToBitmap(image)
            }
    }

    class ImageAvailableCallback(
        val cont: CancellableContinuation<Image>
    ) : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader) {
            // The reader holds one buffer, so the latest image is the frame posted above.
            cont.resume(reader.acquireLatestImage())
        }
    }
}
