/*
 * Receives the player widget's broadcasts, keeps the latest player state on its PlayerWidget and
 * passes work to PlayerDataUtil in background coroutines. An update broadcast carries a
 * WidgetRefreshEvent, whose state is stored before the refresh. A size or option change reuses
 * that stored state to refresh one widget.
 */
package com.renvavel.feedme.wiget.player

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SizeF
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.PlayerDataUtil
import unnamed.PlayerWidget
import unnamed.WidgetRefreshEvent

class PlayerWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Held as the concrete PlayerWidget so its currentState can be read and written here. The
     * glanceAppWidget getter returns this same instance.
     */
    private val glanceStateHolder: PlayerWidget = PlayerWidget()

    override val glanceAppWidget: GlanceAppWidget
        get() = glanceStateHolder

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Only a non-empty size list triggers the theme update, and the sizes themselves are not
        // passed on. The info refresh below runs either way.
        newOptions.getParcelableArrayList<SizeF>("appWidgetSizes")?.let {
            if (it.isNotEmpty()) {
                AppScope.scope.launch {
                    PlayerDataUtil.updateTheme(context, appWidgetId)
                }
            }
        }
        AppScope.scope.launch {
            PlayerDataUtil.getInfoForAppWidgetId(context, glanceStateHolder.currentState, appWidgetId)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "com.renvavel.feedme.action.UPDATE_PLAYER_WIDGET") {
            // A broadcast without an "event" extra is ignored. The state is stored before the
            // coroutine starts, so later option changes on this instance pass it to
            // PlayerDataUtil.
            intent.getParcelableExtra<WidgetRefreshEvent>("event")?.let {
                val state = it.getState()
                glanceStateHolder.currentState = state
                AppScope.scope.launch {
                    PlayerDataUtil.getInfo(context, state)
                }
            }

        }
    }

}
