/*
 * Starts MainPreferencesActivity with the about action and takes the preference fragment it places
 * in android.R.id.content. Entries are clicked by key through onPreferenceTreeClick, the same call
 * a tap reaches. Each click's result is read from Robolectric's records of started activities and
 * toasts.
 */
package com.renvavel.feedme.view.activity.preference

import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.view.activity.preference.settings.BaseSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The about page, started by its intent as Android starts it: it shows the app's version, its
 * entries open the help page in the browser and the main screen's statistics, and the purchase
 * entry says so while billing is not available.
 */
@RunWith(RobolectricTestRunner::class)
class AboutSettingsTest {

    @Test
    fun theAboutPageShowsTheVersionAndOpensItsEntries() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(BaseSettings.ACTION_PREFS_ABOUT).setClass(app, MainPreferencesActivity::class.java)
        val page = Robolectric.buildActivity(MainPreferencesActivity::class.java, intent).setup().get()
        val fragment = page.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        // The !! fails the test when the key is missing from the page.
        fun click(key: String) = fragment.onPreferenceTreeClick(fragment.findPreference<Preference>(key)!!)

        // The about entry's title carries the app's name and version.
        assertEquals("FeedMe v1.0", fragment.findPreference<Preference>("setting_about")!!.title)

        click("setting_help")
        // nextStartedActivity removes the intent it returns from Robolectric's record, so later
        // reads see only later starts.
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://code.example/app/blob/master/README.md"), browser.data)

        click("setting_states")
        // The statistics entry may start more than one activity; the sequence drains all of them,
        // and the last must be MainActivity.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(MainActivity::class.java.name, started.last().component!!.className)

        click("setting_iab")
        // While billing is not available, the purchase entry answers only with this toast.
        assertEquals(app.getString(R.string.iab_not_available), ShadowToast.getTextOfLatestToast())
    }
}
