/*
 * One test takes an article-list widget from placement to its mark-read action. It stores two
 * feeds with articles, binds a widget id as a launcher would, and saves a config through the
 * configure screen's slider and feed list. It then polls the widget's Glance state store for the
 * serialized article list and lock state. Next it sets the purchase flag and sends an update
 * broadcast to see the lock lifted. Last, it builds the mark-read callback by class name and
 * checks the database.
 */
package com.renvavel.feedme.wiget.articlelist

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.Preferences
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.renvavel.feedme.R
import com.renvavel.feedme.ai.startAsNewProcess
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.await
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.wiget.freshGlanceWidgetList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ArticleListLoader
import unnamed.ArticleListWidget
import unnamed.ItemStore
import unnamed.Quadruple
import unnamed.ServiceLocator
import java.util.Date

/**
 * The article-list widget on the home screen: with stored articles, a placed widget configured on
 * its configure screen (a feed, the count) shows that feed's unread ones, locked until bought; its
 * "mark read" marks them read in the database.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleListWidgetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Builds an article of feed f1 whose publish and update dates are a fixed base time plus the
     * given minutes. A larger minutes value is newer: minutes 2 is the base plus 120 000 ms, later
     * than minutes 1.
     */
    private fun item(id: String, title: String, flag: Int, minutes: Long) = Item().also {
        it.id = id
        it.fid = "f1"
        it.title = title
        it.link = "http://localhost/$id"
        it.flag = flag
        it.publisheddate = Date(1_700_000_000_000L + minutes * 60_000)
        it.updateddate = it.publisheddate
    }

    @Test
    fun aPlacedWidgetShowsTheUnreadArticlesAndMarksThemRead() {
        freshGlanceWidgetList()
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        // androidx.startup starts the purchase state and WorkManager (which runs Glance's work) once
        // per process; both are started for this test's app as a new process starts them.
        startAsNewProcess(core)
        val feeds = ServiceLocator.getInstance(core).feedDao()
        feeds.insert(Feed("f1", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
        ItemStore.saveItem(item("a1", "Kotlin on Android", Item.FLAG_UNREAD, 1), core)
        ItemStore.saveItem(item("a2", "Kotlin on servers", Item.FLAG_UNREAD, 2), core)
        // a3 is already read and b1 belongs to feed f2, so both must be left out of the widget.
        ItemStore.saveItem(item("a3", "Gardening", Item.FLAG_READ, 3), core)
        feeds.insert(Feed("f2", "Garden", "", "http://localhost", "http://localhost/rss2", ",News,", ""))
        ItemStore.saveItem(item("b1", "Roses", Item.FLAG_UNREAD, 4).also { it.fid = "f2" }, core)

        // placed: the launcher binds the widget and opens its configure screen (an id of its own:
        // Glance keeps each widget's state store for the whole test process)
        val widgetId = 2
        val provider = ComponentName(core, ArticleListWidgetReceiver::class.java)
        shadowOf(AppWidgetManager.getInstance(core)).addBoundWidget(widgetId, AppWidgetProviderInfo().apply {
            this.provider = provider
            initialLayout = R.layout.glance_default_loading_layout
            configure = ComponentName(core, ArticleListWidgetConfigureActivity::class.java)
        })
        val configure = Robolectric.buildActivity(
            ArticleListWidgetConfigureActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
        ).setup().get()
        // ten articles at most, of the feed Tech
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(5f, 5f..50f, 8)))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(10f) }
        compose.onNodeWithContentDescription(core.getString(R.string.ui_artlist_expand)).performClick()
        compose.onNodeWithText("Tech").performClick()
        compose.waitForIdle()
        // RESULT_OK lets the launcher keep the widget. The saved config holds the feed name, its
        // id, null and the count 10.
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
        assertEquals(Quadruple("Tech", "f1", null, 10), ArticleListLoader(core).loadWidgetConfig(widgetId))

        // saved, the widget loads its articles
        val glanceId = runBlocking { GlanceAppWidgetManager(core).getGlanceIdBy(widgetId) }
        // Reads the state anew on each call; the awaits poll it because the widget writes it in
        // the background.
        fun state(): Preferences = runBlocking { getAppWidgetState(core, PreferencesGlanceStateDefinition, glanceId) }
        // ITEMS_KEY appears once the widget has loaded articles for the saved config.
        await { state()[ArticleListWidget.ITEMS_KEY] != null }

        // the feed's unread articles, newest first; nothing bought: shown under the lock
        val shown = ArticleListWidget().parseItems(state()[ArticleListWidget.ITEMS_KEY]!!)
        // Newest first by publish date: a2 (minutes 2) comes before a1 (minutes 1).
        assertEquals(listOf("a2", "a1"), shown.map { it.id })
        assertEquals("Kotlin on servers", shown.first().title)
        assertEquals(ArticleListWidget.STATE_INVALID, state()[ArticleListWidget.STATE_KEY])

        // bought (the test's own call): the next update shows the list unlocked
        core.getSharedPreferences("iab", 0).edit().putBoolean("unlock_widgets", true).commit()
        core.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        )
        // The update redraws the widget, which reads the flag again and moves to STATE_READY.
        await { state()[ArticleListWidget.STATE_KEY] == ArticleListWidget.STATE_READY }

        // the widget's "mark read" (Glance creates the callback by its class name, as here)
        val markRead = Class.forName("com.renvavel.feedme.wiget.articlelist.MarkReadAction")
            .getDeclaredConstructor().newInstance() as ActionCallback
        runBlocking {
            // Only a2 is passed, so a1 must stay unread.
            markRead.onAction(core, glanceId, actionParametersOf(ActionParameters.Key<List<String>>("ids") to listOf("a2")))
        }
        await { ItemStore.getItem("a2", core)?.isUnread == false }
        assertTrue(ItemStore.getItem("a1", core)!!.isUnread)
    }
}
