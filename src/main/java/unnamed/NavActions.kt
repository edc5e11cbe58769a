/*
 * Maps each drawer entry to a destination id of the host activity's navigation controller. Every
 * open call goes through navigate, which closes the drawer first and navigates once it is shut.
 */
package unnamed

import android.os.Bundle
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.nav.NavFragment

/**
 * The screens the drawer opens (its play list, subscriptions, explore, settings, highlighter and
 * article entries), as destinations of the main navigation graph; the drawer closes first.
 */
class NavActions(private val fragment: NavFragment) {

    fun openPlayList() = navigate(R.id.play_now_fragment)

    fun openArticle(bundle: Bundle?) = navigate(R.id.article_list_fragment, bundle)

    fun openSubscription() = navigate(R.id.subscription_list_fragment)

    fun openExplore() = navigate(R.id.explore_fragment)

    fun openSettings() = navigate(R.id.setting_fragment)

    /** The highlighter entry: the list of highlighted words. */
    fun openHighlighterTagAdd() = navigate(R.id.highlighter_fragment)

    /**
     * Navigation runs inside the drawer-close callback, so the screen changes only after the
     * drawer is shut; args stays null for entries that take no arguments.
     */
    private fun navigate(id: Int, args: Bundle? = null) {
        val activity = fragment.mainActivity()
        activity.closeDrawerThen { activity.getNavController().navigate(id, args) }
    }
}
