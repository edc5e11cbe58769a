/*
 * The fixed list of navigation destination ids that count as top-level, so Back handling can test
 * membership in it.
 */
package unnamed

import com.renvavel.feedme.R

/**
 * The top-level screens of the main graph (nav_main), opened from the drawer: Back on them closes
 * the drawer or leaves the app instead of going back a screen.
 */
object MainDestinations {

    val destinationIds: List<Int> = listOf(
        R.id.nav_home,
        R.id.article_list_fragment,
        R.id.subscription_list_fragment,
        R.id.explore_fragment,
        R.id.setting_fragment,
        R.id.play_now_fragment,
    )
}
