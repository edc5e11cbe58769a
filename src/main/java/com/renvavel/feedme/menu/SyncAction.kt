/*
 * Menu action that starts a sync from the main window. Its icon switches between a sync icon and a
 * stop icon depending on whether the host can sync at that moment.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.MainActivity
import unnamed.SyncManager
import unnamed.WindowHost

class SyncAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_sync

    /**
     * The icon is worked out on every call, so it follows canSync at the time it is read.
     */
    override fun getIcon() = if (activity!!.canSync())
        getBaseIcon(R.styleable.MyView_ic_sync, R.drawable.ic_sync_white_24dp)
    else
        getBaseIcon(R.styleable.MyView_ic_stop, R.drawable.ic_baseline_cancel_white_24)

    override fun onActive() {
        // activity and core are base class fields forced non-null here. sync itself ignores any
        // host that is not a MainActivity.
        sync(activity!!, core!!)
    }

    companion object {
        fun sync(activity: WindowHost, core: Core) {
            if (activity is MainActivity) {
                SyncManager.sync(core, activity, 0, null, null)
            }
        }
    }
}
