/*
 * Two tests open the preference activity on its sync page and work its dialogs: the auto-sync
 * interval seekbar, the proxy host and port form, the traffic switches and the firewall-bypass
 * switch. Each value is checked in the in-memory preferences and in the row summary. For the proxy
 * it is also checked in the process-wide HttpConfig proxy that requests use. A preference-manager
 * reset reloads from storage to show the values were written. The proxy dialog's outcome is
 * awaited, since the button click alone does not settle it.
 */
package com.renvavel.feedme.view.activity.preference

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.jaygoo.widget.RangeSeekBar
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.start.AppLauncher.await
import com.renvavel.feedme.view.activity.preference.settings.AutoSyncDialog
import com.renvavel.feedme.view.activity.preference.settings.BaseSettings
import com.renvavel.feedme.view.activity.preference.settings.TrafficDialog
import com.renvavel.feedme.view.dialog.ProxyDialog
import com.renvavel.livecolor.view.LiveSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.HttpConfig
import java.net.InetSocketAddress

/**
 * The sync settings page, started by its intent as Android starts it: the interval picked in its
 * auto-sync dialog, the proxy typed in its proxy dialog and the traffic switches are saved, and
 * the page's summaries show them.
 */
@RunWith(RobolectricTestRunner::class)
class SyncSettingsTest {

    /** The proxy is process-wide: the next tests' requests go direct. */
    @After
    fun dropTheProxy() {
        HttpConfig.setProxy(null, 0)
    }

    @Test
    fun theSyncPageSavesTheIntervalTheProxyAndTheTrafficSwitches() {
        val app = RuntimeEnvironment.getApplication()
        val core = app as Core
        val intent = Intent(BaseSettings.ACTION_PREFS_SYNC).setClass(app, MainPreferencesActivity::class.java)
        val page = Robolectric.buildActivity(MainPreferencesActivity::class.java, intent).setup().get()
        val fragment = page.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        val auto = fragment.findPreference<Preference>("setting_sync_auto")!!

        fragment.onPreferenceTreeClick(auto)
        val autoSync = ShadowDialog.getLatestDialog() as AutoSyncDialog
        // Position 3 on the interval seekbar is expected to give 60 and the "Every hour" summary.
        // It is asserted right away, with no confirm button pressed.
        autoSync.findViewById<RangeSeekBar>(R.id.seekbarInterval)!!.setSelection(3)
        assertEquals("60", core.mainPreferences.sync_auto)
        assertEquals(app.getString(R.string.auto_synchronization_tip_on, "Every hour"), auto.summary)

        val proxy = fragment.findPreference<CheckBoxPreference>("setting_sync_proxy")!!
        proxy.performClick()
        val proxyDialog = ShadowDialog.getLatestDialog() as ProxyDialog
        // The host is typed with mixed case, a port and a path. The asserts below expect only
        // "proxy.example" to be stored and handed to HttpConfig.
        proxyDialog.findViewById<EditText>(R.id.hostEdt)!!.setText("Proxy.Example:3128/x")
        proxyDialog.findViewById<EditText>(R.id.portEdt)!!.setText("3128")
        proxyDialog.findViewById<Button>(R.id.positiveBtn)!!.performClick()
        // The dialog closing marks the entry as accepted. Waiting for it keeps the checks from
        // running before the preferences are written.
        await { !proxyDialog.isShowing }
        assertTrue(core.mainPreferences.sync_proxy)
        assertEquals("proxy.example", core.mainPreferences.sync_proxy_host)
        assertEquals("proxy.example", (HttpConfig.proxy!!.address() as InetSocketAddress).hostString)
        assertEquals(app.getString(R.string.sync_proxy_tip_on, "(proxy.example:3128)"), proxy.summary)

        fragment.onPreferenceTreeClick(fragment.findPreference("setting_traffic")!!)
        val traffic = ShadowDialog.getLatestDialog() as TrafficDialog
        val wifi = traffic.findViewById<LiveSwitch>(R.id.switchAutoSyncWifi)!!
        val before = core.mainPreferences.sync_wifi
        wifi.performClick()
        // Reloading from storage proves that the Wi-Fi switch, the interval and the proxy host
        // were written. The switch is compared with its value from before the click, so the test
        // holds whichever way it started.
        core.managers.preferenceManager.reset()
        assertEquals(!before, core.mainPreferences.sync_wifi)
        assertEquals("60", core.mainPreferences.sync_auto)
        assertFalse(core.mainPreferences.sync_proxy_host.isEmpty())
    }

    @Test
    fun firewallBypassForcesFullSyncAndABadProxyIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val core = app as Core
        val intent = Intent(BaseSettings.ACTION_PREFS_SYNC).setClass(app, MainPreferencesActivity::class.java)
        val page = Robolectric.buildActivity(MainPreferencesActivity::class.java, intent).setup().get()
        val fragment = page.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat

        // Turning on firewall bypass is expected to force the sync mode to "all" and lock the mode
        // row.
        fragment.findPreference<Preference>("setting_sync_anti_fgw")!!.performClick()
        assertEquals("all", core.mainPreferences.sync_mode)
        assertFalse(fragment.findPreference<Preference>("setting_sync_mode")!!.isEnabled)

        val proxy = fragment.findPreference<CheckBoxPreference>("setting_sync_proxy")!!
        proxy.performClick()
        val proxyDialog = ShadowDialog.getLatestDialog() as ProxyDialog
        val port = proxyDialog.findViewById<EditText>(R.id.portEdt)!!
        proxyDialog.findViewById<EditText>(R.id.hostEdt)!!.setText("127.0.0.1")
        // A port with a letter is not a number. The dialog is expected to clear the port field,
        // stay open and leave the proxy off.
        port.setText("80a")
        proxyDialog.findViewById<Button>(R.id.positiveBtn)!!.performClick()
        await { port.text.isEmpty() }
        assertTrue(proxyDialog.isShowing)
        assertFalse(core.mainPreferences.sync_proxy)

        // Cancelling must also uncheck the proxy row that the click above checked, and bring back
        // the off summary.
        proxyDialog.findViewById<Button>(R.id.negativeBtn)!!.performClick()
        assertFalse(proxy.isChecked)
        assertEquals(app.getString(R.string.sync_proxy_tip_off), proxy.summary)
    }
}
