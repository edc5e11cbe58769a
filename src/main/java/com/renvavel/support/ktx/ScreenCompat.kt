/*
 * Reads system bar sizes and navigation-bar presence from resources in the framework's "android"
 * package, and switches the bars between light and dark appearance. Both size getters go through
 * getInternalDimensionSize, which yields 0 when a named dimension is absent.
 */
package com.renvavel.support.ktx

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import android.view.Window

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat

object ScreenCompat {

    private const val STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height"
    private const val NAV_BAR_HEIGHT_RES_NAME = "navigation_bar_height"
    private const val NAV_BAR_WIDTH_RES_NAME = "navigation_bar_width"
    private const val NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME = "navigation_bar_height_landscape"
    private const val SHOW_NAV_BAR_RES_NAME = "config_showNavigationBar"

    /**
     * 获取状态栏高度
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        return getInternalDimensionSize(context.resources, STATUS_BAR_HEIGHT_RES_NAME)
    }

    /**
     * 获取底部导航栏高度
     */
    @JvmStatic
    fun getStatusNavHeight(
        context: Context,
        hasNavBar: Boolean = true,
        isTablet: Boolean = false,
        isLandscape: Boolean = false
    ): Int {
        // A phone in landscape reads navigation_bar_width. A tablet in landscape reads
        // navigation_bar_height_landscape. Portrait reads navigation_bar_height. If hasNavBar is
        // false, no lookup happens and the result is 0.
        return if (hasNavBar) {
            val key = when {
                !isTablet -> if (isLandscape) NAV_BAR_WIDTH_RES_NAME else NAV_BAR_HEIGHT_RES_NAME
                else -> if (isLandscape) NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME else NAV_BAR_HEIGHT_RES_NAME
            }
            getInternalDimensionSize(context.resources, key)
        } else {
            0
        }
    }


    /**
     * 是否存在底部导航栏
     */
    @JvmStatic
    fun hasNavBar(context: Context): Boolean {
        val res = context.resources
        val resourceId = res.getIdentifier(SHOW_NAV_BAR_RES_NAME, "bool", "android")
        // If the config flag is missing, presence depends only on there being no permanent menu
        // key. If the flag is present, it must be true and the key absent.
        return if (resourceId != 0) {
            val hasNav = res.getBoolean(resourceId)
            hasNav && !ViewConfiguration.get(context).hasPermanentMenuKey()
        } else {
            !ViewConfiguration.get(context).hasPermanentMenuKey()
        }
    }

    private fun getInternalDimensionSize(res: Resources, key: String): Int {
        val resourceId = res.getIdentifier(key, "dimen", "android")
        var sizeResult = 0
        // getIdentifier returns 0 for an unknown name, so sizeResult stays 0.
        if (resourceId > 0) {
            sizeResult = res.getDimensionPixelSize(resourceId)
        }
        return sizeResult
    }


    @JvmStatic
    fun setStatusBarLightMode(window: Window, isLightMode: Boolean) {
        // From API 31 the insets controller sets both status and navigation bar appearance. Below
        // that, only the light status-bar flag is set or cleared, and the other systemUiVisibility
        // bits are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ViewCompat.getWindowInsetsController(window.decorView)?.let {
                it.isAppearanceLightStatusBars = isLightMode
                it.isAppearanceLightNavigationBars = isLightMode
            }
        } else {
            val decorView: View = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (isLightMode) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
