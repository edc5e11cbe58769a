/*
 * Shows a dialog fragment in the given fragment's child fragment manager, tagged with the dialog
 * class's simple name.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Opens a dialog screen over a screen. */
object ActivityLauncher {

    fun launch(fragment: Fragment, screen: DialogFragment) {
        screen.show(fragment.childFragmentManager, screen.javaClass.simpleName)
    }
}
