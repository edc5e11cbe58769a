package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Starts an activity from a screen; nothing happens when no app can take the intent. */
object ActivityLauncher {
    fun launch(fragment: Fragment, intent: Intent) {
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.error(e)
        }
    }
}

/** The intent that plays a video (its address; the poster is handed on for players that show it). */
object VideoIntentFactory {
    fun create(url: String, poster: String?): Intent =
        Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").putExtra("poster", poster)
}
