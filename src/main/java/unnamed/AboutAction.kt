/*
 * Closes the main activity's drawer first and navigates to the settings destination only after
 * that, through the closeDrawerThen callback.
 */
package unnamed

import com.renvavel.feedme.R
import com.renvavel.feedme.ui.MainActivity

/**
 * The drawer's "about" entry: the settings screen, which holds the app's version, help and
 * licences.
 */
object AboutAction {

    @JvmStatic
    fun open(activity: MainActivity) {
        activity.closeDrawerThen { activity.getNavController().navigate(R.id.setting_fragment) }
    }
}
