/*
 * Each class captures its values when built and, when invoked with a widget's MutablePreferences,
 * writes them under PlayerWidget's keys inside the caller's state update. ImageLoadBlock reads the
 * current item from the Core's data loader at the moment it is invoked, not when it is built, so
 * the id and title follow whatever item is current then. DynamicColorBlock and ThemeBlock each set
 * a single key and leave the others alone.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import com.renvavel.feedme.core.Core

/**
 * What PlayerDataUtil writes into a player widget's Glance state (the keys of PlayerWidget): the
 * item now in the play list, its images, the play state and whether the widget is unlocked.
 */
class ImageLoadBlock(
    private val inst: Core,
    private val imageUrl: String,
    private val feedImageId: String?,
    private val iconSize: Int,
    private val noAds: Boolean
) {
    operator fun invoke(prefs: MutablePreferences) {
        val item = inst.dataLoader.getCurrentItem()
        prefs[PlayerWidget.validateKey] = noAds
        prefs[PlayerWidget.imageUrlKey] = imageUrl
        // A null feed image removes the key, so an image from an earlier item does not stay
        // behind.
        if (feedImageId != null) prefs[PlayerWidget.feedImageUrlKey] = feedImageId else prefs.remove(PlayerWidget.feedImageUrlKey)
        if (item != null) {
            // The id falls back from itemId to the data's id, then to an empty string.
            prefs[PlayerWidget.idKey] = item.itemId ?: item.data?.id ?: ""
            prefs[PlayerWidget.titleKey] = item.data?.title ?: ""
        } else {
            // With no current item both keys are removed rather than left holding the previous
            // item's values.
            prefs.remove(PlayerWidget.idKey)
            prefs.remove(PlayerWidget.titleKey)
        }
        // The receiver hands on the play state (0 stopped, 1 playing) under this name.
        prefs[PlayerWidget.stateKey] = iconSize
    }
}

class DynamicColorBlock(private val dynamicColor: Boolean) {
    operator fun invoke(prefs: MutablePreferences) {
        prefs[PlayerWidget.dynamicColorKey] = dynamicColor
    }
}

class ThemeBlock(private val theme: String) {
    operator fun invoke(prefs: MutablePreferences) {
        prefs[PlayerWidget.themeKey] = theme
    }
}
