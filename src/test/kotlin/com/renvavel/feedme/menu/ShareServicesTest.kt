/*
 * Covers the share entries that send the open article to one named app, with menuAction building
 * entries the way the app does. install registers an activity with an ACTION_SEND text/plain
 * filter in Robolectric's package manager, so the app's lookup of the target finds it. The second
 * test writes the article's cached HTML first, then removes the target app and turns on activity
 * checking, so an install prompt appears instead of a started intent.
 */
package com.renvavel.feedme.menu

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.fragment.app.Fragment
import com.renvavel.feedme.bo.MenuConfig
import com.renvavel.feedme.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.ActionFactory
import unnamed.ItemStore
import java.io.File

/** The article menu's entry of [id], made as the app makes it: from its menu config, by class name. */
fun menuAction(main: MainActivity, fragment: Fragment, id: String, extra: String? = null): BaseAction =
    ActionFactory.createAction(main, fragment, MenuConfig(id, 1, MenuConfig.TYPE_SHOW, extra))!!

/**
 * Sharing the open article to other apps from the app's start: to an installed app the user
 * added to the menu (the share template filled in), and its content to Wiz; a missing Wiz app is
 * offered for install.
 */
@RunWith(RobolectricTestRunner::class)
class ShareServicesTest {

    private fun install(main: MainActivity, pkg: String, cls: String) {
        val component = ComponentName(pkg, cls)
        val pm = shadowOf(main.packageManager)
        // Adding only the activity is not enough for a share lookup; the filter on the next line
        // lets ACTION_SEND with text/plain resolve to it.
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
    }

    @Test
    fun anInstalledAppGetsTheTitleAndLinkAsTheTemplateHasThem() {
        val (main, articles) = openStoredArticle()
        install(main, "org.notes", "org.notes.Share")

        // The extra names the target as package/class, the form ComponentName.flattenToString
        // gives.
        val action = menuAction(main, articles, "203", "org.notes/org.notes.Share")
        action.onActive()

        val send = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(ComponentName("org.notes", "org.notes.Share"), send.component)
        assertEquals("Kotlin on Android", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The template joins title and link with one space.
        assertEquals("Kotlin on Android http://localhost/a1", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theArticlesContentGoesToWizAndAMissingWizIsOfferedForInstall() {
        val (main, articles) = openStoredArticle { core ->
            val md5 = ItemStore.getItem("a1", core)!!.md5Id
            File(core.providerCacheDir + md5 + "/" + md5 + ".feed.ori.html")
                .apply { parentFile!!.mkdirs() }.writeText("<p>Coroutines everywhere</p>")
        }
        install(main, "cn.wiz.note", "cn.wiz.note.ShareListenerActivity")

        menuAction(main, articles, "504").onActive()
        val send = shadowOf(main).nextStartedActivity
        assertEquals(ComponentName("cn.wiz.note", "cn.wiz.note.ShareListenerActivity"), send.component)
        val text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // The text arrives as plain text: the cached paragraph's words are there but its <p> tag
        // is not.
        assertTrue(text, text.contains("Coroutines everywhere") && !text.contains("<p>"))
        assertEquals("Kotlin on Android", send.getStringExtra(Intent.EXTRA_TITLE))

        // without the app, Android refuses the share: the user is asked to install it
        shadowOf(main.packageManager).removeActivity(ComponentName("cn.wiz.note", "cn.wiz.note.ShareListenerActivity"))
        // With checking on, starting an activity that nothing resolves throws instead of being
        // recorded, which drives the action to its install prompt.
        shadowOf(main.application).checkActivities(true)
        menuAction(main, articles, "504").onActive()
        // Nothing is recorded as started, and the dialog's message names the missing app.
        assertNull(shadowOf(main).nextStartedActivity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(main.getString(com.renvavel.feedme.R.string.service_not_installed, "Wiz"), shadowOf(dialog).message.toString())
        // Checking is turned off again so the store intent the positive button starts is recorded
        // even though no activity resolves it.
        shadowOf(main.application).checkActivities(false)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The button's work is posted to the main looper, so it is run before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The recorded intent opens the store page for the removed package.
        assertEquals("https://play.google.com/store/apps/details?id=cn.wiz.note", shadowOf(main).nextStartedActivity.dataString)
    }
}
