/*
 * Opens the preference activity on its audio page through the audio action intent, then drives the
 * fragment's rows as a user would. The forward step picked in a list dialog has to reach three
 * places together: the in-memory preferences, the row summary and the default SharedPreferences
 * file. The audio switch then greys out the step row. A reset of the preference manager reloads
 * from storage, which shows that both values were written.
 */
package com.renvavel.feedme.view.activity.preference

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.view.activity.preference.settings.BaseSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The audio settings page, started by its intent as Android starts it: it shows the stored
 * forward step, and saves the step picked in its list and the audio switch.
 */
@RunWith(RobolectricTestRunner::class)
class AudioSettingsTest {

    @Test
    fun theAudioPageSavesTheForwardStepAndTheAudioSwitch() {
        val app = RuntimeEnvironment.getApplication()
        val core = app as Core
        val intent = Intent(BaseSettings.ACTION_PREFS_AUDIO).setClass(app, MainPreferencesActivity::class.java)
        val page = Robolectric.buildActivity(MainPreferencesActivity::class.java, intent).setup().get()
        // The activity puts its fragment directly in android.R.id.content, so the fragment is
        // found by that id.
        val fragment = page.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        val forward = fragment.findPreference<Preference>("setting_audio_forward")!!
        assertEquals(core.mainPreferences.audio_forward, forward.summary)

        fragment.onPreferenceTreeClick(forward)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Index 4 is the fifth entry of the list, and the asserts below expect it to carry the
        // value 60.
        shadowOf(dialog.listView).performItemClick(4)

        assertEquals("60", core.mainPreferences.audio_forward)
        assertEquals("60", forward.summary)
        assertEquals("60", PreferenceManager.getDefaultSharedPreferences(app).getString("setting_audio_forward", null))

        fragment.findPreference<Preference>("setting_audio_enable")!!.performClick()
        assertFalse(core.mainPreferences.audio_enable)
        assertFalse(forward.isEnabled)
        // reset reloads mainPreferences, so a value held only in memory would be lost at this
        // point.
        core.managers.preferenceManager.reset()
        assertFalse(core.mainPreferences.audio_enable)
        assertEquals("60", core.mainPreferences.audio_forward)
    }
}
