/*
 * The same toasts as ToastDelegate, plus a companion helper that shows a toast only for an
 * attached fragment.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short messages for screens: toast by string resource or by text (short unless a duration is
 * given).
 */
interface ToastHelper {

    /**
     * Duration defaults to LENGTH_SHORT; Toast.makeText resolves the resource id.
     */
    fun toast(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, resId, duration).show()
    }

    fun toast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    companion object {
        /** Shows the message while the fragment is attached; a detached fragment shows nothing. */
        fun show(fragment: Fragment, context: Context?, message: String) {
            // Both checks are needed: a detached fragment, or an attached one with a null context,
            // shows nothing.
            if (fragment.isAdded && context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
