/*
 * Base activity that turns on edge-to-edge drawing, pads the content for system bars and keeps a
 * process-wide registry of live instances. Each instance adds itself to INSTANCES in onCreate and
 * removes itself in onDestroy under the same toString key, so recreateAllActivities can recreate
 * every tracked activity that is still reachable. The insets listener is installed in onCreate and
 * again on every configuration change.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.localrss.SpiderServiceConnection
import java.lang.ref.WeakReference
import java.util.HashMap

open class TrackedActivity() : AppCompatActivity(), WidgetCallbacks, ToastHelper {

    var dirty: Boolean = false
    var connection: SpiderServiceConnection? = null

    lateinit var core: Core

    override fun d(message: Any?) {
        super.d(message)
    }

    override fun e(message: Any?) {
        super.e(message)
    }

    override fun v(message: Any?) {
        super.v(message)
    }

    override fun E(message: Any?, t: Throwable?) {
        super.E(message, t)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Throws ClassCastException if the application object is not a Core.
        core = application as Core
        INSTANCES[this.toString()] = WeakReference(this)
        connection = SpiderServiceConnection()
        applyWindowInsetsListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyWindowInsetsListener()
    }

    protected fun getContentView(): View {
        // rootView climbs from the content frame to the top of the window's hierarchy, so the
        // listener and the padding apply to the whole window root.
        return window.decorView.findViewById<View>(android.R.id.content)!!.rootView
    }

    protected open fun applyWindowInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(getContentView()) { v: View, insets: WindowInsetsCompat ->
            val mBarInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // pad the content view for the system bars
            applyPadding(mBarInsets.left, mBarInsets.top, mBarInsets.right, mBarInsets.bottom)
            // return CONSUMED if you don't want want the window insets to keep passing
            // down to descendant views.
            insets
        }
    }

    protected open fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val contentView: View = getContentView()
        // Only the horizontal insets are applied, and top and bottom keep their current padding.
        // The method is open so that a subclass can handle the vertical bars.
        contentView.setPadding(left, contentView.getPaddingTop(), right, contentView.getPaddingBottom())
    }

    fun recreateAllActivities() {
        recreateAll()
    }

    override fun onDestroy() {
        INSTANCES.remove(this.toString())
        super.onDestroy()
    }

    override fun toast(context: Context, resId: Int, duration: Int) {
        super.toast(context, resId, duration)
    }

    override fun toast(context: Context, message: String, duration: Int) {
        super.toast(context, message, duration)
    }

    companion object {
        /**
         * Weak references let a destroyed activity be garbage-collected even if its entry were
         * left behind.
         */
        private val INSTANCES: MutableMap<String, WeakReference<TrackedActivity>> = HashMap()

        private fun recreateAll() {
            for (activity in INSTANCES.values) {
                // Null once the activity has been collected; such entries are skipped.
                val instance = activity.get()
                instance?.recreate()
            }
        }
    }
}
