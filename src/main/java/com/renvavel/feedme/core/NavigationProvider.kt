/*
 * Shows the app's dialog fragments on an activity's support FragmentManager. Each method builds a
 * dialog through its newInstance factory and shows it under a fixed tag; both block-image dialogs
 * share the tag "block-image". @JvmStatic lets Java callers use these methods as static methods.
 */
package com.renvavel.feedme.core

import androidx.fragment.app.FragmentManager
import com.renvavel.feedme.logic.adimg.AdImgConfig
import com.renvavel.feedme.ui.blockimage.BlockImageAddDialogFragment
import com.renvavel.feedme.view.activity.BaseActivity
import com.renvavel.feedme.view.activity.BaseFmActivity
import com.renvavel.feedme.view.activity.fragment.BlockImageBottomSheetDialogFragment
import com.renvavel.feedme.view.iab.IabBottomSheetDialogFragment

object NavigationProvider {

    @JvmStatic
    fun gotoBlockImage(activity: BaseActivity) {
        val fm: FragmentManager = activity.supportFragmentManager
        val dialog = BlockImageBottomSheetDialogFragment.newInstance(activity)
        dialog.show(fm, "block-image")
    }

    @JvmStatic
    fun gotoBlockImageAdd(
        activity: BaseActivity,
        feedId: String,
        url: String,
        fileUrl: String
    ) {
        val fm: FragmentManager = activity.supportFragmentManager
        // Only feedId and url are copied into the new config; fileUrl goes to the factory
        // separately.
        val config = AdImgConfig()
        config.feedId = feedId
        config.url = url
        val dialog =
            BlockImageAddDialogFragment.newInstance(
                config,
                fileUrl,
            )
        dialog.show(fm, "block-image")
    }

    @JvmStatic
    fun gotoIab(
        activity: BaseFmActivity
    ) {
        val fm: FragmentManager = activity.supportFragmentManager
        val dialog = IabBottomSheetDialogFragment.newInstance()
        dialog.show(fm, "IabBottomSheetDialogFragment")
    }

    /**
     * Overload for callers that already hold a filled config. The config is passed on as is, and
     * no file URL is given.
     */
    @JvmStatic
    fun gotoBlockImageAdd(
        activity: BaseActivity,
        adImgConfig: AdImgConfig
    ) {
        val fm: FragmentManager = activity.supportFragmentManager
        val dialog =
            BlockImageAddDialogFragment.newInstance(
                adImgConfig
            )
        dialog.show(fm, "block-image")
    }
}
