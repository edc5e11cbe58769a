/*
 * Extends CoreViewModelFactory without adding to it; all the work is in static companion functions
 * that take the Core. The theme bean is built lazily from the preferences and cached on
 * core.themeBean until refresh or updateColors clears it. The night flag set by updateNightMode is
 * read only when a bean is built. The navigation trees are also cached on the Core:
 * getCategoryTree always builds from the database and stores its result, while getStarCounter and
 * getListCounter reuse the stored tree unless told to reload. After a sync, onSyncCleanup drops
 * both trees and finishSync builds them again.
 */
package unnamed

import android.content.res.Configuration
import android.content.Intent
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.CategoryTree
import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.preference.MainPreferences
import java.util.Calendar

/**
 * The view-model factory that screens create with the Core (LoginActivity), and the app-wide
 * checks on the preferences: which theme applies now (fixed, the system's light/dark or by time
 * of day) and the theme bean built from it, kept on the Core until refreshed.
 */
class PrefsChecker(core: Core) : CoreViewModelFactory(core) {

    companion object {
        /**
         * Process-wide and false until updateNightMode runs, so a system-following theme is light
         * before the first call. A change only affects the next bean built after refresh.
         */
        private var night = false

        /** Notes whether the system is in night mode, for the themes that follow it. */
        @JvmStatic
        fun updateNightMode(core: Core, uiMode: Int) {
            // Only the night bits of uiMode count, so UI_MODE_NIGHT_NO and an undefined mode both
            // read as day.
            night = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        /** Drops the theme bean so the next call builds it from the current preferences. */
        @JvmStatic
        fun refresh(core: Core) {
            core.themeBean = null
        }

        @JvmStatic
        fun getTheme(core: Core): ThemeBean {
            // A cached bean wins; the preferences are read only when the bean was cleared or never
            // built.
            core.themeBean?.let { return it }
            val prefs = core.preferences
            val bean = ThemeBean(core, themeName(core), prefs.ui_accent_color, prefs.ui_accent_color_exact)
            core.themeBean = bean
            return bean
        }

        /**
         * This name and the ones below it all return the same cached bean as getTheme.
         */
        @JvmStatic
        fun getThemeBean(core: Core): ThemeBean = getTheme(core)

        @JvmStatic
        fun themeBean(core: Core): ThemeBean = getTheme(core)

        @JvmStatic
        fun getThemeInfo(core: Core): ThemeBean = getTheme(core)

        /** The theme bean under the names the screens use for its colours and theme name. */
        @JvmStatic
        fun getColors(core: Core): ThemeBean = getTheme(core)

        @JvmStatic
        fun from(core: Core): ThemeBean = getTheme(core)

        @JvmStatic
        fun of(core: Core): ThemeBean = getTheme(core)

        @JvmStatic
        fun getPrefs(core: Core): ThemeBean = getTheme(core)

        @JvmStatic
        fun getConfiguration(core: Core): ThemeBean = getTheme(core)

        /** The accent colour changed: the theme bean is built again and the app's colours follow it. */
        @JvmStatic
        fun updateColors(core: Core) {
            // The bean is cleared first, so the new accent colour is read from the preferences
            // before ThemeColors is updated.
            refresh(core)
            val theme = getTheme(core)
            ThemeColors.updateAccentColor(theme.accentSeed, theme.accentExact)
        }

        /** The e-ink mode of the lab settings (no animations, pull gestures or colour cues). */
        @JvmStatic
        fun isEink(core: Core): Boolean = core.preferences.lab_eink_special

        @JvmStatic
        fun isEinkEnabled(core: Core): Boolean = isEink(core)

        /** On an e-ink screen links can't be told by their colour, so they are underlined. */
        @JvmStatic
        fun isUnderlineLinks(core: Core): Boolean = isEink(core)

        /** Changes the main preferences with the block and saves them. */
        @JvmStatic
        fun update(core: Core, block: (MainPreferences) -> Unit) {
            // The same MainPreferences object is changed and then saved, so only edits the block
            // makes before it returns are persisted.
            val prefs = core.preferences
            block(prefs)
            core.savePreferences(prefs)
        }

        /** [update] for a block of the obfuscated files, which hands back their own Unit (`qnv`). */
        @JvmStatic
        fun updateMainPreferences(core: Core, block: (MainPreferences) -> Any?) {
            // The block's result is dropped; only its changes to the preferences count.
            update(core) { block(it) }
        }

        /**
         * The navigation trees (RootTreeBuilder: from the database), of all subscriptions or only
         * of those with unread articles; the Core keeps the last one of each.
         */
        @JvmStatic
        fun getCategoryTree(core: Core, unreadOnly: Boolean): CategoryTree {
            // Always a fresh build from the database, even when a tree is cached; the result
            // replaces the cached tree of its kind.
            val tree = RootTreeBuilder.build(core, core.preferences, unreadOnly)
            if (unreadOnly) core.categoryTree = tree else core.allCategoryTree = tree
            return tree
        }

        @JvmStatic
        fun buildCategoryTree(core: Core, unreadOnly: Boolean): CategoryTree = getCategoryTree(core, unreadOnly)

        @JvmStatic
        fun loadCategoryTree(core: Core, unreadOnly: Boolean): CategoryTree = getCategoryTree(core, unreadOnly)

        /** The tree of all subscriptions: built anew with fullLoad, else the kept one with its counts. */
        @JvmStatic
        fun build(core: Core, fullLoad: Boolean): CategoryTree = getStarCounter(core, fullLoad)

        @JvmStatic
        fun buildFiltered(core: Core, fullLoad: Boolean): CategoryTree = getListCounter(core, fullLoad)

        /**
         * The trees whose starred count follows a star set or cleared on an article: the tree of
         * all subscriptions and the one of those with unread articles (built when missing or when
         * reload is asked).
         */
        @JvmStatic
        fun getStarCounter(core: Core, reload: Boolean): CategoryTree =
            core.allCategoryTree.takeUnless { reload } ?: getCategoryTree(core, false)

        /**
         * takeUnless yields null when reload is true, so both a reload and a missing cached tree
         * fall through to a fresh build; getStarCounter works the same way.
         */
        @JvmStatic
        fun getListCounter(core: Core, reload: Boolean): CategoryTree =
            core.categoryTree.takeUnless { reload } ?: getCategoryTree(core, true)

        /** The unread articles of all subscriptions (the count of "All articles"). */
        @JvmStatic
        fun getSyncedCount(core: Core): Int =
            getCategoryTree(core, false).findFirst(CategoryNodeType.NORMAL_ALL)?.count ?: 0

        /** A sync run ended (done or cancelled): the trees kept from before it are dropped. */
        @JvmStatic
        fun onSyncCleanup(core: Core) {
            // Both caches are cleared, so later getStarCounter or getListCounter calls rebuild
            // instead of showing counts from before the sync.
            core.categoryTree = null
            core.allCategoryTree = null
        }

        /** The sync is done: the trees are built again with the new counts. */
        @JvmStatic
        fun finishSync(core: Core) {
            // Builds and caches both trees, all subscriptions first and then those with unread
            // articles; the returned trees are not used here.
            getCategoryTree(core, false)
            getCategoryTree(core, true)
        }

        /** The main screen, when it shows, reloads the navigation and the list. */
        @JvmStatic
        fun refreshAfterSync(core: Core) {
            (core.currentActivity as? MainActivity)?.refresh(true)
        }

        /** The widgets that show articles read them again. */
        @JvmStatic
        fun updateAfterSync(core: Core) {
            // setPackage limits the broadcast to this app's own receivers.
            core.sendBroadcast(Intent(ACTION_UPDATE_ARTICLE_VISION_WIDGET).setPackage(core.packageName))
        }

        private const val ACTION_UPDATE_ARTICLE_VISION_WIDGET = "com.renvavel.feedme.action.UPDATE_ARTICLE_VISION_WIDGET"

        /**
         * Type 2: the fixed theme; type 0: the light or dark theme as the system is; type 1: the
         * dark theme between the "from" and "to" times (HH:mm, the span may pass midnight).
         */
        private fun themeName(core: Core): String {
            val prefs = core.preferences
            // Type 2 returns the fixed theme at once. Any type other than 1 or 2 follows the
            // system night flag.
            val dark = when (prefs.ui_theme_type) {
                2 -> return prefs.ui_theme
                1 -> inSpan(prefs.ui_theme_auto_from, prefs.ui_theme_auto_to)
                else -> night
            }
            return if (dark) prefs.ui_theme_dark else prefs.ui_theme_light
        }

        private fun inSpan(from: String?, to: String?): Boolean {
            // An unparsable from or to time means the dark span never applies, so the light theme
            // is used.
            val start = minutes(from) ?: return false
            val end = minutes(to) ?: return false
            val calendar = Calendar.getInstance()
            val now = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
            // Example: from 22:00 to 06:00 gives start 1320 and end 360. Since start is greater
            // than end the span wraps midnight, so 23:30 (1410) and 05:00 (300) are dark and 12:00
            // is not. The end minute itself is outside the span, and equal times give an empty
            // span.
            return if (start <= end) now in start until end else now >= start || now < end
        }

        private fun minutes(time: String?): Int? {
            // Example: "7:30" gives 450, "7" has no minute part and gives 420, and "x:30" gives
            // null. Hours and minutes are not range-checked.
            val parts = time?.split(":") ?: return null
            val hour = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return null
            val minute = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
            return hour * 60 + minute
        }
    }
}
