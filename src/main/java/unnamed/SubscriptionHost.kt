/*
 * Lets the actions reach the hosting screen's activity, core, strings, loading indicator and
 * detail. The defaulted methods forward to getActivity and dismiss, so implementations, such as
 * PaneState's, supply just the six abstract ones.
 */
package unnamed

import com.renvavel.feedme.core.Core

/** What the subscription actions need of the screen that shows them (the detail sheet). */
interface SubscriptionHost {
    fun getActivity(): BaseActivity

    fun getCore(): Core

    fun getString(resId: Int): String

    fun showLoading()

    fun hideLoading()

    /** Closes the detail. */
    fun dismiss()

    /** [getActivity] under the name the actions use. */
    fun getWindowHost(): WindowHost = getActivity()

    /** [dismiss] under the name the actions use. */
    fun closeDetail() = dismiss()
}
