/*
 * Tells the owning preference activity its theme changed; mActivity must be a
 * BasePreferenceActivity, or the cast throws.
 */
package com.renvavel.feedme.ui.setting

import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity

class ThemeChangeDialogFragmentInitViewClosure4x1(private val fragment: ThemeChangeDialogFragment) : () -> Unit {

    override fun invoke() {
        (fragment.mActivity as BasePreferenceActivity).onThemeChange()
    }
}
