package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core

/**
 * The sync section (PREFS_SYNC): the auto sync interval, which plans the next sync when chosen
 * (SyncScheduler), and the HTTP proxy, set in ProxyDialog and taken off by its switch.
 */
@Composable
fun SyncSettingsScreen() {
    val host = LocalActivity.current as WindowHost
    val core = host.application as Core
    SettingsScreenEffect()
    val preferences = core.preferences
    Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        val entries = host.resources.getStringArray(R.array.entries_list_setting_sync_interval)
        val values = host.resources.getStringArray(R.array.entriesvalue_list_setting_sync_interval)
        ListSettingItem(
            title = stringResource(R.string.auto_synchronization),
            subtitle = ResourceArrays.entryForValue(entries, values, preferences.sync_auto),
        ) {
            ListPrefDialog.show(host, core, "setting_sync_auto", R.string.auto_synchronization, entries, values, preferences.sync_auto) { value ->
                SyncScheduler.schedule(host, core, value, core.preferences.cache_readinglist, core.preferences.cache_starredlist)
            }
        }
        SwitchSettingItem(
            title = stringResource(R.string.sync_proxy),
            subtitle = if (preferences.sync_proxy) {
                stringResource(R.string.sync_proxy_tip_on, "(" + preferences.sync_proxy_host + ":" + preferences.sync_proxy_port + ")")
            } else {
                stringResource(R.string.sync_proxy_tip_off)
            },
            checked = preferences.sync_proxy,
        ) { checked ->
            if (checked) {
                ProxyDialog().show(host, null)
            } else {
                preferences.sync_proxy = false
                core.savePreferences(preferences)
                CoreUtils.refreshProxy(core)
            }
        }
    }
}
