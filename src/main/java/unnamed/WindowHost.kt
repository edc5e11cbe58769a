/*
 * Base screen that adds host services on top of TrackedActivity and keeps one piece of state, the
 * progress dialog it shows. showLoading and hideLoading wrap the dialog methods, and onDestroy
 * closes any dialog still showing.
 */
package unnamed

import android.app.ProgressDialog
import android.content.res.Configuration
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.sync.work.SyncHelper

/**
 * Base of the app's screens (MainActivity, LoginActivity, the widget configuration): a
 * TrackedActivity, which gives the Core as `core`, logging and toasts, with the host services that
 * screens, dialogs and menu actions call on it.
 */
open class WindowHost : TrackedActivity() {

    private var progressDialog: ProgressDialog? = null

    fun appCore(): Core = core

    /** Rebuilds the screen so that changed settings (theme, layout, language) apply. */
    fun restartHost() {
        recreate()
    }

    /** Closes this window as it is (after a theme change) and opens it again in the new theme. */
    fun close() {
        recreate()
    }

    /** A modal progress dialog with the message; a dialog already showing is replaced. */
    @Suppress("DEPRECATION")
    fun showProgressDialog(message: String) {
        // Dismissing first keeps at most one dialog alive, so repeated calls never stack dialogs
        // or lose the reference to a showing one.
        dismissProgressDialog()
        // The last argument makes the dialog indeterminate.
        progressDialog = ProgressDialog.show(this, null, message, true)
    }

    fun dismissProgressDialog() {
        // The showing check lets this run twice, or before any dialog exists, without effect; the
        // field is cleared either way.
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }

    fun showLoading() {
        showProgressDialog(getString(R.string.common_processing))
    }

    fun hideLoading() {
        dismissProgressDialog()
    }

    /** A large screen (the large and extra large size classes, as ScreenInfo counts tablets). */
    fun isLargeScreen(): Boolean =
        (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** True while no sync runs, so one can be started (the sync action shows stop otherwise). */
    fun canSync(): Boolean = SyncHelper.getSyncStatus(this) == 1

    override fun onDestroy() {
        // Closing the dialog before super.onDestroy stops it from outliving its window.
        dismissProgressDialog()
        super.onDestroy()
    }
}
