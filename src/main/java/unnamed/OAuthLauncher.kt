/*
 * Fires a browsable VIEW intent for the sign-in address from the given activity. It logs the error
 * instead of throwing when no app can open it.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens a service's sign-in page in the browser. The page sends the user back to
 * `feedme://oauth?code=...`, which reaches the login screen through its intent filter.
 */
object OAuthLauncher {

    @JvmStatic
    fun start(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.error(e)
        }
    }
}
