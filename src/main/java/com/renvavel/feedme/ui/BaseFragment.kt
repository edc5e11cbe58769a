/*
 * Base fragment that gives subclasses the hosting BaseActivity and its Core, both looked up lazily
 * on first read, and manages one progress dialog that showProgress replaces and dismissProgress
 * closes.
 */
package com.renvavel.feedme.ui

import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.view.activity.BaseActivity
import com.renvavel.livecolor.view.LiveProgressDialog

abstract class BaseFragment : Fragment() {

    private var progressDialog: ProgressDialog? = null

    /**
     * The cast runs on first read, so this must first be read while attached to a BaseActivity;
     * that result is then cached.
     */
    val mActivity: BaseActivity by lazy {
        activity as BaseActivity
    }

    val core: Core by lazy {
        mActivity.core
    }

    open fun showProgress() {
        // Closing any existing dialog first keeps at most one open.
        dismissProgress()
        progressDialog = LiveProgressDialog.show(
            context, null, activity!!.resources.getString(R.string.common_processing),
            true
        )
    }

    open fun dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog != null) {
                // Any error from dismiss is swallowed so the reference is still cleared below.
                try {
                    progressDialog?.dismiss()
                } catch (e: Exception) {
                }
            }
            progressDialog = null
        }
    }

}
