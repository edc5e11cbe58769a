/*
 * Two tests open the widget settings screen after a local login. The first plays the launcher's
 * whole part: it installs the providers the manifest declares, picks a widget in the Compose list
 * and answers the bind request with its own id. It then follows the result to the configure
 * screen, saves a feed and waits for Glance to draw. The second stops at the bind request and
 * checks that the settings screen is still open for its result. Providers and shortcut permissions
 * are set up before the settings screen is built, because the screen lists the installed
 * providers.
 */
package com.renvavel.feedme.wiget

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renvavel.feedme.R
import com.renvavel.feedme.ai.startAsNewProcess
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.wiget.articlelist.ArticleListWidgetConfigureActivity
import com.renvavel.feedme.wiget.articlelist.ArticleListWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import unnamed.ArticleListLoader
import unnamed.ItemStore
import unnamed.Quadruple
import unnamed.ServiceLocator

/**
 * The widget settings screen lists the app's widgets; picking one places it (the launcher binds it)
 * and opens its configure screen, where its settings are saved.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetSettingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aWidgetPickedOnTheSettingsScreenIsPlacedAndConfigured() {
        // Placing, binding and configuring run in the order a launcher uses, each step fed by the
        // previous one's intent or result.
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        // WorkManager, which runs Glance's work, as a new process starts it
        startAsNewProcess(core)
        // Feed f1 "Tech" and one unread article give the configure screen a feed to offer.
        ServiceLocator.getInstance(core).feedDao()
            .insert(Feed("f1", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
        ItemStore.saveItem(Item().also { it.id = "a1"; it.fid = "f1"; it.title = "Kotlin"; it.flag = Item.FLAG_UNREAD }, core)
        // the launcher's part: the widgets the manifest declares are installed, the shortcut
        // permissions (normal ones) granted
        val manager = AppWidgetManager.getInstance(core)
        val pm = core.packageManager
        // Only this package's receivers that handle the widget update action are providers.
        // GET_META_DATA lets loadXmlMetaData find each provider XML.
        pm.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(core.packageName), PackageManager.GET_META_DATA,
        ).forEach { receiver ->
            val xml = receiver.activityInfo.loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
            // Skips to the first start tag, the root of the provider XML, whose attributes are
            // read below.
            while (xml.next() != XmlPullParser.START_TAG) continue
            shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply {
                provider = ComponentName(core, receiver.activityInfo.name)
                label = receiver.loadLabel(pm).toString()
                // The configure attribute in the Android namespace names the activity class. A
                // provider without it gets a null configure and no configure screen.
                configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")
                    ?.let { ComponentName(core.packageName, it) }
            })
        }
        shadowOf(core).grantPermissions(Manifest.permission.INSTALL_SHORTCUT, Manifest.permission.UNINSTALL_SHORTCUT)

        val settings = Robolectric.buildActivity(WidgetSettingActivity::class.java).setup().get()
        compose.onNodeWithText(core.getString(R.string.widget_player_label)).assertExists()
        compose.onNodeWithText(core.getString(R.string.widget_article_list_label)).performClick()
        compose.waitForIdle()

        // the launcher binds the widget and hands the result back; the configure screen opens
        val bind = shadowOf(settings).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.action)
        // (Robolectric's AppWidgetHost allocates no ids, only 0: this launcher binds one of its own)
        val widgetId = 3
        // The provider is taken from the bind intent, so the id is bound to exactly the widget
        // that was picked.
        shadowOf(manager).bindAppWidgetId(widgetId, bind.intent.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER)!!)
        shadowOf(settings).receiveResult(bind.intent, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        val configure = shadowOf(settings).nextStartedActivity
        // The configure screen is started only after the bind result hands back the id.
        assertEquals(ComponentName(core, ArticleListWidgetConfigureActivity::class.java), configure.component)

        // its settings saved: the feed Tech, five articles at most
        Robolectric.buildActivity(ArticleListWidgetConfigureActivity::class.java, configure).setup()
        compose.onNodeWithContentDescription(core.getString(R.string.ui_artlist_expand)).performClick()
        compose.onNodeWithText("Tech").performClick()
        compose.waitForIdle()
        // Only the feed was picked, so the count stays at DEFAULT_COUNT and the third field stays
        // null.
        assertEquals(Quadruple("Tech", "f1", null, ArticleListLoader.DEFAULT_COUNT), ArticleListLoader(core).loadWidgetConfig(widgetId))
        // the widget is drawn by Glance's work
        awaitGlanceWork(core)
    }

    @Test
    fun theSettingsScreenStaysOpenForTheBindResult() {
        val login = AppLauncher.launchFromHome() as LoginActivity
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val core = login.application as Core
        shadowOf(AppWidgetManager.getInstance(core)).addInstalledProvider(AppWidgetProviderInfo().apply {
            provider = ComponentName(core, ArticleListWidgetReceiver::class.java)
            label = core.getString(R.string.widget_article_list_label)
            configure = ComponentName(core, ArticleListWidgetConfigureActivity::class.java)
        })
        shadowOf(core).grantPermissions(Manifest.permission.INSTALL_SHORTCUT, Manifest.permission.UNINSTALL_SHORTCUT)

        val settings = Robolectric.buildActivity(WidgetSettingActivity::class.java).setup().get()
        compose.onNodeWithText(core.getString(R.string.widget_article_list_label)).performClick()
        compose.waitForIdle()

        // the bind request is out; its result can only come back to a screen still open
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, shadowOf(settings).nextStartedActivityForResult.intent.action)
        // The screen did not finish itself after sending the request.
        assertFalse(settings.isFinishing)
    }
}
