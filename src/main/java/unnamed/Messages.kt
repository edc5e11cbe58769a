/*
 * Both functions ignore the host argument and only show a toast through showToast.
 */
package unnamed

import android.content.Context

/** A short message (a toast) from a screen (the caller first), in the context given. */
fun showMessage(host: Any?, context: Context?, resId: Int) = showToast(context, resId)

fun showMessageText(host: Any?, context: Context?, text: String?) = showToast(context, text)
