/*
 * Tells picture formats apart by the first bytes of a file, and scales and saves pictures through
 * the platform's BitmapFactory and Bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** The kinds of picture files the icon cache tells apart by their first bytes. */
enum class ImageFormat { PNG, JPEG, GIF, WEBP, BMP, ICO, SVG, UNKNOWN }

/** Reads a picture file's kind, and scales a picture down to fit a size. */
object ImageFormatDetector {

    fun detect(path: String): ImageFormat {
        val head = ByteArray(64)
        // A single read may return fewer than 64 bytes, so every check below is bounded by read;
        // an empty file, where read gives -1, is UNKNOWN.
        val read = File(path).inputStream().use { it.read(head) }
        if (read <= 0) return ImageFormat.UNKNOWN
        // Kotlin bytes are signed, so masking gives 0 to 255 for comparison with the hex values.
        fun at(i: Int) = head[i].toInt() and 0xff
        fun ascii(from: Int, text: String) = read >= from + text.length &&
            text.indices.all { at(from + it) == text[it].code }
        return when {
            read >= 4 && at(0) == 0x89 && ascii(1, "PNG") -> ImageFormat.PNG
            read >= 3 && at(0) == 0xff && at(1) == 0xd8 && at(2) == 0xff -> ImageFormat.JPEG
            ascii(0, "GIF8") -> ImageFormat.GIF
            // Needs at least 12 bytes read, since the second tag starts at offset 8.
            ascii(0, "RIFF") && ascii(8, "WEBP") -> ImageFormat.WEBP
            ascii(0, "BM") -> ImageFormat.BMP
            read >= 4 && at(0) == 0 && at(1) == 0 && at(2) == 1 && at(3) == 0 -> ImageFormat.ICO
            // Tried only after all binary signatures; the head is read as UTF-8 text and leading
            // whitespace is skipped before the markup prefix is checked.
            String(head, 0, read, Charsets.UTF_8).trimStart().let { it.startsWith("<svg") || it.startsWith("<?xml") } -> ImageFormat.SVG
            else -> ImageFormat.UNKNOWN
        }
    }

    /** The picture at [path] scaled to fit [maxWidth] x [maxHeight], keeping its proportions. */
    fun scale(path: String, maxWidth: Int, maxHeight: Int): Bitmap {
        val bitmap = BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("not a picture: $path")
        // The cap of 1 means a picture is never enlarged: 2000 by 1000 into 500 by 500 gives
        // ratios 0.25, 0.5 and 1, so 0.25 wins and the result is 500 by 250.
        val ratio = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height, 1f)
        // A side that rounds to 0, as 1000 by 1 scaled by 0.1, is kept at 1 pixel.
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true)
    }

    /** Writes the picture to [path] as PNG. */
    fun save(bitmap: Bitmap, path: String) {
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
