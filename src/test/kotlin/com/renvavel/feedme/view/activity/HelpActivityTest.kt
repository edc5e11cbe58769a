/*
 * Builds HelpActivity through Robolectric's full lifecycle, with SyncService's binder registered
 * first. The test then checks the activity's title, the asset its WebView loads and that its top
 * button closes it.
 */
package com.renvavel.feedme.view.activity

import android.content.ComponentName
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.renvavel.feedme.R
import com.renvavel.feedme.sync.service.SyncService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The help page, started by its intent as Android starts it: the title and the help text. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Test
    fun theHelpPageShowsTheHelpText() {
        val app = RuntimeEnvironment.getApplication()
        // Android hands a bound service's binder to the activity; Robolectric is told which one.
        val sync = Robolectric.setupService(SyncService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SyncService::class.java), sync.onBind(Intent(app, SyncService::class.java))
        )
        // setup takes the activity through create, start, post-create, resume and visible, so its
        // views exist when they are read.
        val help = Robolectric.buildActivity(HelpActivity::class.java, Intent(app, HelpActivity::class.java)).setup().get()

        assertEquals(app.getString(R.string.about_help), help.findViewById<TextView>(R.id.titleView)!!.text)
        val web = help.findViewById<WebView>(R.id.webView)!!
        // Robolectric's WebView records the URL instead of loading it, so the asset's content is
        // read separately on the next line.
        assertEquals("file:///android_asset/help.htm", shadowOf(web).lastLoadedUrl)
        assertTrue(app.assets.open("help.htm").bufferedReader().readText().contains("<h2>Help</h2>"))

        // Clicking this top button finishes the activity.
        help.findViewById<android.view.View>(R.id.topButton2)!!.performClick()
        assertTrue(help.isFinishing)
    }
}
