package unnamed

import android.content.Context
import com.renvavel.utils.FileUtil
import java.io.File
import java.io.FileNotFoundException

/** Saves an image file of the app to the device's pictures (the media store). */
object ImageSaver {

    /** url is the image's file (a path or a file:// address); a missing file throws. */
    fun save(context: Context, url: String) {
        val file = File(url.removePrefix("file://"))
        if (!file.exists()) {
            throw FileNotFoundException(url)
        }
        FileUtil.insertImage(context, file.path)
    }
}
