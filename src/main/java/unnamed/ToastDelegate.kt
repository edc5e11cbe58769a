/*
 * Default toast methods that any implementer gets, by resource id or by text.
 */
package unnamed

import android.content.Context
import android.widget.Toast

/**
 * Shows short messages for its implementer.
 */
interface ToastDelegate {

    /**
     * Short unless a duration is passed; the toast shows at once.
     */
    fun toast(context: Context, msgResId: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, msgResId, duration).show()
    }

    fun toast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }
}
