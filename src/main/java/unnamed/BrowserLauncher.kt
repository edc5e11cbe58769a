/*
 * Each of the three entry points turns a link into an Intent and passes it to start, where every
 * launch meets. A null or blank link returns without doing anything.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.browser.BrowserActivity

/**
 * Opens a link: in the system's default handler, in the app's own browser (BrowserActivity, with
 * the url as its "url" extra), or in the browser the setting names ("package/activity").
 */
object BrowserLauncher {

    @JvmStatic
    fun openDefault(context: Context, link: String?) {
        if (link.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    @JvmStatic
    fun openInApp(context: Context, link: String?) {
        if (link.isNullOrBlank()) return
        start(context, Intent(context, BrowserActivity::class.java).putExtra("url", link))
    }

    @JvmStatic
    fun openWithBrowser(context: Context, link: String?, component: String?) {
        if (link.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // A null component becomes an empty string. If the string does not parse into a
        // ComponentName, the intent keeps no component and the system picks the handler, as in
        // openDefault.
        ComponentName.unflattenFromString(component ?: "")?.let { intent.component = it }
        start(context, intent)
    }

    private fun start(context: Context, intent: Intent) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no activity handles the intent, a short toast appears instead of a crash.
            Toast.makeText(context, R.string.common_activity_not_found_exception, Toast.LENGTH_SHORT).show()
        }
    }
}
