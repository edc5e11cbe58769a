/*
 * One test places a player widget and feeds it play state. It binds widget 1 with provider info so
 * Glance can resolve it, then sends an update so Glance records the widget and starts its work. It
 * then adds a podcast item to the data loader and pushes refresh events through WidgetUpdater.
 * Each event is checked in the widget's Glance state store: the play state, the title, and the
 * purchase flag in validateKey, which turns true only once the purchase flag is stored.
 */
package com.renvavel.feedme.wiget.player

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.renvavel.feedme.R
import com.renvavel.feedme.ai.startAsNewProcess
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.PlayData
import com.renvavel.feedme.start.AppLauncher.await
import com.renvavel.feedme.wiget.awaitGlanceWork
import com.renvavel.feedme.wiget.freshGlanceWidgetList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PlayerWidget
import unnamed.WidgetRefreshEvent
import unnamed.WidgetUpdater

/**
 * The player widget on the home screen: placed, it gets the item the play list is on and the play
 * state the play service sends; with nothing bought it stays locked.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerWidgetTest {

    /**
     * Read on each use, so it is always the current test's Application.
     */
    private val core: Core get() = ApplicationProvider.getApplicationContext()

    /**
     * Looks up the Glance id for the app widget id on every call, then reads that widget's state
     * store.
     */
    private fun state(widgetId: Int): Preferences = runBlocking {
        val glanceId = GlanceAppWidgetManager(core).getGlanceIdBy(widgetId)
        getAppWidgetState(core, PreferencesGlanceStateDefinition, glanceId)
    }

    @Test
    fun aPlacedWidgetShowsTheItemAndPlayStateAndStaysLockedUntilBought() {
        // androidx.startup starts the purchase state and WorkManager (which runs Glance's work) once
        // per process, and Robolectric gives each test a new Application in one process: both are
        // started for this one as a new process starts them, with a widget list of its own.
        freshGlanceWidgetList()
        startAsNewProcess(core)
        val provider = ComponentName(core, PlayerWidgetReceiver::class.java)
        val widgets = shadowOf(AppWidgetManager.getInstance(core))
        // Bound as a launcher binds it: Robolectric's createWidget leaves the widget without its
        // provider info, which Glance needs to know the id.
        val widgetId = 1
        widgets.addBoundWidget(widgetId, AppWidgetProviderInfo().apply {
            this.provider = provider
            initialLayout = R.layout.glance_default_loading_layout
        })
        core.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        )
        // Glance records the placed widget in the background; the play state reaches only known ones.
        await { runBlocking { GlanceAppWidgetManager(core).getGlanceIds(PlayerWidget::class.java).isNotEmpty() } }
        // and starts the work that draws it
        awaitGlanceWork(core)

        // Episode 1 is the title the widget is expected to show.
        core.dataLoader.addItem(0, "e1", PlayData(id = "e1", type = PlayData.TYPE_PODCAST, title = "Episode 1"), android.app.Activity())
        WidgetUpdater.update(core, WidgetRefreshEvent().apply { state = 1 }, PlayerWidgetReceiver::class.java)
        // The event's state 1 is expected as stateKey 1, and validateKey stays false since nothing
        // is bought.
        await { state(widgetId)[PlayerWidget.stateKey] == 1 }
        assertEquals("Episode 1", state(widgetId)[PlayerWidget.titleKey])
        assertEquals(false, state(widgetId)[PlayerWidget.validateKey])

        // commit writes at once, so the next update reads the flag as bought.
        core.getSharedPreferences("iab", 0).edit().putBoolean("unlock_widgets", true).commit()
        WidgetUpdater.update(core, WidgetRefreshEvent().apply { state = 0 }, PlayerWidgetReceiver::class.java)
        await { state(widgetId)[PlayerWidget.stateKey] == 0 }
        assertEquals(true, state(widgetId)[PlayerWidget.validateKey])
    }
}
