/*
 * Top-level toast helpers that show a short toast at once on the calling thread. Every variant
 * does nothing for a null context, and the named and host-taking ones only forward to the two base
 * overloads.
 */
package unnamed

import android.content.Context
import android.widget.Toast

fun showToast(context: Context?, text: String?) {
    if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context?, resId: Int) {
    if (context != null) Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

/** The caller first (a fragment), then the context the toast shows in. */
fun showToast(host: Any?, context: Context?, text: String?) = showToast(context, text)

fun showToastText(context: Context?, text: String?) = showToast(context, text)

fun showToastRes(context: Context?, resId: Int) = showToast(context, resId)
