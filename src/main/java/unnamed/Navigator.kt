package unnamed

import androidx.fragment.app.Fragment
import com.renvavel.feedme.core.Core

/** A screen's navigation helper: the host activity, the screen and the Core it works in. */
class Navigator(val activity: WindowHost, val fragment: Fragment, val core: Core)
