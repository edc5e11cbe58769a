/*
 * Turns an app file into a content Uri by handing it to SupportUtils.getUriForFile; it adds no
 * checks of its own.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.renvavel.utils.SupportUtils
import java.io.File

/** The content address other apps can read a file of the app under (the manifest's FileProvider). */
object FileProviderUtils {

    fun getUri(context: Context, file: File): Uri = SupportUtils.getUriForFile(context, file)
}
