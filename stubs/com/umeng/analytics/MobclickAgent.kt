/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which the registry
 * does not serve: an analytics service is not rebuilt, so events the app reports are dropped.
 */
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    @JvmStatic
    fun onEvent(context: Context, eventId: String) = Unit

    @JvmStatic
    fun onEvent(context: Context, eventId: String, map: Map<*, *>?) = Unit
}
