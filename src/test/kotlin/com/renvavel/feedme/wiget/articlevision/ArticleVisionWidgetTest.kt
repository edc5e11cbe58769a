/*
 * One test takes an article-vision widget through configure, size report, purchase and mark-read.
 * The configure screen groups feeds under their category, here News, and a feed is picked from it.
 * The widget loads articles only after the launcher reports a size. It then keeps the chosen
 * feed's newest unread article, with image and title, in its Glance state together with a lock
 * flag. A purchase flag and the app's own update broadcast lift the lock, and the mark-read
 * callback, built by class name, changes the database.
 */
package com.renvavel.feedme.wiget.articlevision

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.SizeF
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ArticleListWidget
import unnamed.ItemStore
import unnamed.ServiceLocator
import unnamed.WidgetRenderParams
import java.util.Date

/**
 * The article-vision widget: placed and configured (a feed), it shows that feed's newest unread
 * article, its image and title, under the lock until bought; its "mark as read" marks it read.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleVisionWidgetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every article is unread and has an image URL built from its id. Dates are a fixed base time
     * plus the given minutes, so b1 (3) is newest overall and a2 (2) is newest in feed f1.
     */
    private fun item(id: String, fid: String, title: String, minutes: Long) = Item().also {
        it.id = id
        it.fid = fid
        it.title = title
        it.link = "http://localhost/$id"
        it.visual = "http://localhost/$id.png"
        it.flag = Item.FLAG_UNREAD
        it.publisheddate = Date(1_700_000_000_000L + minutes * 60_000)
        it.updateddate = it.publisheddate
    }

    @Test
    fun aConfiguredWidgetShowsAnArticleImageAndTitleAndMarksItRead() {
        freshGlanceWidgetList()
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        startAsNewProcess(core)
        val feeds = ServiceLocator.getInstance(core).feedDao()
        feeds.insert(Feed("f1", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
        feeds.insert(Feed("f2", "Garden", "", "http://localhost", "http://localhost/rss2", ",News,", ""))
        ItemStore.saveItem(item("a1", "f1", "Kotlin on Android", 1), core)
        ItemStore.saveItem(item("a2", "f1", "Kotlin on servers", 2), core)
        ItemStore.saveItem(item("b1", "f2", "Roses", 3), core)

        // placed: the launcher binds the widget and opens its configure screen
        val widgetId = 7
        val provider = ComponentName(core, ArticleVisionWidgetReceiver::class.java)
        shadowOf(AppWidgetManager.getInstance(core)).addBoundWidget(widgetId, AppWidgetProviderInfo().apply {
            this.provider = provider
            // No configure activity is set on this provider info, because the test opens the
            // configure screen itself below.
            initialLayout = R.layout.glance_default_loading_layout
        })
        val configure = Robolectric.buildActivity(
            ArticleVisionWidgetConfigureActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
        ).setup().get()
        // The feeds were stored under the category News, which the list shows before it is
        // expanded.
        compose.onNodeWithText("News").assertExists()
        compose.onNodeWithContentDescription(core.getString(R.string.ui_artlist_expand)).performClick()
        compose.onNodeWithText("Tech").performClick()
        compose.waitForIdle()
        // RESULT_OK means the configuration was saved and the launcher keeps the widget.
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)

        // the launcher reports the widget's size: its articles load
        core.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, Bundle().apply {
                    // The key is the one of AppWidgetManager.OPTION_APPWIDGET_SIZES, a list of
                    // SizeF in dp. A single 250 by 180 size gives the widget a size to render at.
                    putParcelableArrayList("appWidgetSizes", arrayListOf(SizeF(250f, 180f)))
                })
        )
        val glanceId = runBlocking { GlanceAppWidgetManager(core).getGlanceIdBy(widgetId) }
        fun state(): Preferences = runBlocking { getAppWidgetState(core, PreferencesGlanceStateDefinition, glanceId) }
        await { state()[WidgetRenderParams.articlesJson] != null }

        // the feed's newest article with its image and title; nothing bought: under the lock
        val shown = ArticleListWidget().parseItems(state()[WidgetRenderParams.articlesJson]!!).single()
        assertEquals("Kotlin on servers", shown.title)
        assertEquals("http://localhost/a2.png", shown.image)
        assertEquals(true, state()[WidgetRenderParams.hasLockKey])

        // bought (the test's own call): after a sync the widgets read their articles again, unlocked
        core.getSharedPreferences("iab", 0).edit().putBoolean("unlock_widgets", true).commit()
        // setPackage limits the broadcast to this app's receivers.
        core.sendBroadcast(Intent("com.renvavel.feedme.action.UPDATE_ARTICLE_VISION_WIDGET").setPackage(core.packageName))
        await { state()[WidgetRenderParams.hasLockKey] == false }

        // "mark as read" (Glance creates the callback by its class name, as here)
        val markRead = Class.forName("com.renvavel.feedme.wiget.articlevision.MarkReadAction")
            .getDeclaredConstructor().newInstance() as ActionCallback
        runBlocking {
            // The ids parameter names the articles to mark, here only the one shown.
            markRead.onAction(core, glanceId, actionParametersOf(ActionParameters.Key<List<String>>("ids") to listOf("a2")))
        }
        await { ItemStore.getItem("a2", core)?.isUnread == false }
        // The test expects the stored article list to be removed right after marking, even though
        // a1 is still unread.
        assertEquals(null, state()[WidgetRenderParams.articlesJson])
    }
}
