package unnamed

import android.content.Context
import android.widget.Toast
import com.renvavel.feedme.R

/** Toasts of the article and subscription screens. */
object Toaster {
    /** Tells that the articles were marked as read. */
    @JvmStatic
    fun show(context: Context?) = showToastRes(context, R.string.common_success)

    @JvmStatic
    fun showToast(context: Context?, text: String?) = unnamed.showToast(context, text)

    @JvmStatic
    fun showToastRes(context: Context?, resId: Int) {
        if (context != null) Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
