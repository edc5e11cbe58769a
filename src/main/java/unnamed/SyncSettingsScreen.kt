/*
 * Draws the sync settings as a scrolling column of three rows that read and write
 * core.preferences: the auto sync list, whose choice replans the sync through SyncScheduler, the
 * proxy switch, and a row that opens the traffic sheet. The traffic sheet keeps its own copy of
 * the preferences as state and rereads it after every save, so each change redraws it.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.preference.MainPreferences

/**
 * The sync section (PREFS_SYNC): the auto sync interval, which plans the next sync when chosen
 * (SyncScheduler), the HTTP proxy, set in ProxyDialog and taken off by its switch, and the data
 * usage page (TrafficViewKt) in a sheet.
 */
@Composable
fun SyncSettingsScreen() {
    // The screen must be hosted in a WindowHost whose application is the Core; otherwise these
    // casts throw.
    val host = LocalActivity.current as WindowHost
    val core = host.application as Core
    SettingsScreenEffect()
    val preferences = core.preferences
    Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        // The two arrays pair by index: an entry is the label shown for the value at the same
        // position.
        val entries = host.resources.getStringArray(R.array.entries_list_setting_sync_interval)
        val values = host.resources.getStringArray(R.array.entriesvalue_list_setting_sync_interval)
        ListSettingItem(
            title = stringResource(R.string.auto_synchronization),
            subtitle = ResourceArrays.entryForValue(entries, values, preferences.sync_auto),
        ) {
            // On a choice, the new value goes straight to SyncScheduler, together with the current
            // cache list sizes read from the preferences.
            ListPrefDialog.show(host, core, "setting_sync_auto", R.string.auto_synchronization, entries, values, preferences.sync_auto) { value ->
                SyncScheduler.schedule(host, core, value, core.preferences.cache_readinglist, core.preferences.cache_starredlist)
            }
        }
        SwitchSettingItem(
            title = stringResource(R.string.sync_proxy),
            subtitle = if (preferences.sync_proxy) {
                // Example: host h and port 8080 fill the tip with "(h:8080)".
                stringResource(R.string.sync_proxy_tip_on, "(" + preferences.sync_proxy_host + ":" + preferences.sync_proxy_port + ")")
            } else {
                stringResource(R.string.sync_proxy_tip_off)
            },
            checked = preferences.sync_proxy,
        ) { checked ->
            if (checked) {
                // Switching on only opens ProxyDialog; sync_proxy is not set here.
                ProxyDialog().show(host, null)
            } else {
                // Switching off is saved before CoreUtils.refreshProxy runs, so the stored
                // preferences already say no proxy.
                preferences.sync_proxy = false
                core.savePreferences(preferences)
                CoreUtils.refreshProxy(core)
            }
        }
        // Remembered across recompositions, so the sheet stays open until it is dismissed.
        var trafficShown by remember { mutableStateOf(false) }
        ClickSettingItem(title = stringResource(R.string.traffic)) { trafficShown = true }
        if (trafficShown) {
            AppBottomSheet(onDismiss = { trafficShown = false }) { TrafficSheet(core) }
        }
    }
}

/** The traffic page over the preferences: a switch stores "Enabled" or "Disabled", a segmented choice its value. */
@Composable
private fun TrafficSheet(core: Core) {
    // A string preference counts as on for any value other than "Disabled".
    fun read() = core.preferences.let {
        TrafficViewState(it.sync_wifi, it.sync_instant != "Disabled", it.sync_downloadimage, it.sync_downloadweb != "Disabled",
            it.ui_artdtl_downloadimage, it.ui_artdtl_downloadweb != "Disabled", it.ui_artdtl_downloadfont != "Disabled")
    }
    var state by remember { mutableStateOf(read()) }
    // Each setter returns a lambda that writes the value through PrefsChecker.update and then
    // rereads state, which recomposes the sheet with the stored values.
    fun <T> save(block: (MainPreferences, T) -> kotlin.Unit) = { value: T ->
        PrefsChecker.update(core) { block(it, value) }
        state = read()
        qnv.a
    }
    fun on(value: Boolean) = if (value) "Enabled" else "Disabled"
    // The setters follow the order of the state's fields, from sync_wifi to
    // ui_artdtl_downloadfont.
    TrafficViewKt.TrafficView(
        state,
        save<Boolean> { p, v -> p.sync_wifi = v },
        save<Boolean> { p, v -> p.sync_instant = on(v) },
        save<String> { p, v -> p.sync_downloadimage = v },
        save<Boolean> { p, v -> p.sync_downloadweb = on(v) },
        save<String> { p, v -> p.ui_artdtl_downloadimage = v },
        save<Boolean> { p, v -> p.ui_artdtl_downloadweb = on(v) },
        save<Boolean> { p, v -> p.ui_artdtl_downloadfont = on(v) },
        Composer(currentComposer).obf(), 0,
    )
}
