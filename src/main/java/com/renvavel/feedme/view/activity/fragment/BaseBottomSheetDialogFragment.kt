/*
 * Base for the app's bottom-sheet dialogs: it exposes the hosting activity and the application as
 * typed, lazily cast values, and applies the current theme's bottom-sheet style before the dialog
 * is built.
 */
package com.renvavel.feedme.view.activity.fragment

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.view.activity.BaseFmActivity

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    ///////////////////////////////////////////////////////////////////////////
    // Other
    ///////////////////////////////////////////////////////////////////////////

    val mActivity: BaseFmActivity by lazy { activity as BaseFmActivity }
    val core: Core by lazy { mActivity.application as Core }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which onCreate precedes.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, (mActivity.application as Core).themeBean.bottomSheetDialogTheme)
    }

}
