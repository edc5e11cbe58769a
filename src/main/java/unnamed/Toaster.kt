/*
 * Toast helpers for the article and subscription screens. The resource variant posts to the main
 * looper so background callers can use it, while showToast hands off to the top-level function on
 * the calling thread.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.renvavel.feedme.R

/** Toasts of the article and subscription screens. */
object Toaster {
    /** Tells that the articles were marked as read. */
    @JvmStatic
    fun show(context: Context?) = showToastRes(context, R.string.common_success)

    @JvmStatic
    fun showToast(context: Context?, text: String?) = unnamed.showToast(context, text)

    /** Shown on the main thread, whichever thread asks (the view models mark read off it). */
    @JvmStatic
    fun showToastRes(context: Context?, resId: Int) {
        // A null context drops the toast before anything is posted.
        if (context != null) Handler(Looper.getMainLooper()).post { Toast.makeText(context, resId, Toast.LENGTH_SHORT).show() }
    }
}
