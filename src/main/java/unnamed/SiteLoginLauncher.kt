/*
 * Starts BrowserActivity from the given activity with fixed extras and keeps no state.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.renvavel.feedme.ui.browser.BrowserActivity

/**
 * Opens a feed's site in the app's browser so the user can sign in there; the browser's web view
 * keeps the site's cookies. Type 1 hides the browser's page menu items (they show for type 0).
 */
object SiteLoginLauncher {
    fun launch(activity: Activity, url: String) {
        // The url is sent as both title and url, with type 1.
        activity.startActivity(
            Intent(activity, BrowserActivity::class.java)
                .putExtra("title", url)
                .putExtra("url", url)
                .putExtra("type", 1),
        )
    }
}
