/*
 * Drives the services view model directly and reads each outcome from the stored preferences. Each
 * dismissal of a service's dialog decides whether that service stays enabled, so every assertion
 * follows a dismiss call.
 */
package com.renvavel.feedme.ai

import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.preference.compose.ServiceSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services section's rules: a service whose key (and address) is missing is switched off when its dialog closes. */
@RunWith(RobolectricTestRunner::class)
class ServiceSettingsRulesTest {

    private val core: Core get() = ApplicationProvider.getApplicationContext()

    @Test
    fun aServiceStaysOnOnlyWithItsKeyAndAddress() {
        val model = ServiceSettingsViewModel(core)

        model.onListenNotesChanged(true)
        assertTrue(model.state.value.showListenNotesForm)
        model.dismissListenNotesDialog()
        assertFalse(model.state.value.showListenNotesForm)
        assertFalse(core.preferences.service_listen_notes_enable)

        model.onKarakeepChanged(true)
        // Only the key is given, so after dismissal the trimmed key is kept but the service is
        // switched off because the address is still missing.
        model.saveKarakeepConfig("  token  ", null)
        model.dismissKarakeepDialog()
        assertEquals("token", core.preferences.service_karakeep_api_key)
        assertFalse(core.preferences.service_karakeep_enable)

        model.onKarakeepChanged(true)
        // With both fields set, the dismissal keeps the service on, and the address is stored
        // without its surrounding spaces.
        model.saveKarakeepConfig("token", " http://127.0.0.1:9/ ")
        model.dismissKarakeepDialog()
        assertEquals("http://127.0.0.1:9/", core.preferences.service_karakeep_api_base_url)
        assertTrue(core.preferences.service_karakeep_enable)
    }
}
