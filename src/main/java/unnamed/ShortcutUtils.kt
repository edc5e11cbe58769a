/*
 * Draws an icon drawable into a square bitmap and makes a launcher shortcut of it, which is either
 * pushed as dynamic or requested as pinned.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/** Launcher shortcuts: one is made from an icon drawable and the intent it opens. */
object ShortcutUtils {

    /** Pins the shortcut [id] on the launcher, or with [dynamic] adds it to the app's shortcuts. */
    fun addShortcut(context: Context, id: String, icon: Drawable, intent: Intent, dynamic: Boolean) {
        // The side is the larger intrinsic size, and at least 1 for drawables that have none (-1).
        // A 48x32 icon is stretched to 48x48.
        val size = maxOf(icon.intrinsicWidth, icon.intrinsicHeight, 1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, size, size)
        icon.draw(Canvas(bitmap))
        // "FeedNews" gives "News"; an id of just "Feed" would leave nothing, so it stays "Feed".
        val label = id.removePrefix("Feed").ifEmpty { id }
        // Shortcut intents need an action, so an intent without one is copied with ACTION_MAIN and
        // the caller's intent is left untouched.
        val shortcut = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(label)
            .setIcon(IconCompat.createWithBitmap(bitmap))
            .setIntent(if (intent.action == null) Intent(intent).setAction(Intent.ACTION_MAIN) else intent)
            .build()
        if (dynamic) {
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
        } else {
            ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
        }
    }
}
