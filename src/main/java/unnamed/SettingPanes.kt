/*
 * SettingMenu and SettingDetail are driven by the same action string. The menu lists
 * settingSections and reports a tapped row through onSelect, and the detail pane then picks that
 * action's screen. The strings in the list and in the when must match. Some screens are called as
 * plain composables, others through their Kt classes with Composer(currentComposer) and 0.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renvavel.feedme.R

/** The settings sections in the build: the action that selects each and its title. */
private val settingSections = listOf(
    "com.renvavel.feedme.prefs.PREFS_SERVICE" to R.string.settings_service,
    "com.renvavel.feedme.prefs.PREFS_SYNC" to R.string.settings_sync,
    "com.renvavel.feedme.prefs.PREFS_BACKUP" to R.string.settings_backup,
    "com.renvavel.feedme.prefs.PREFS_UI" to R.string.settings_ui,
    "com.renvavel.feedme.prefs.PREFS_CONTROL" to R.string.settings_control,
    "com.renvavel.feedme.prefs.PREFS_CACHE" to R.string.settings_cache,
    "com.renvavel.feedme.prefs.PREFS_INDIVIDUATION" to R.string.settings_individuation,
    "com.renvavel.feedme.prefs.PREFS_LAB" to R.string.settings_lab,
    "com.renvavel.feedme.prefs.PREFS_ABOUT" to R.string.about,
)

/** The settings list: one row per section; the selected one is marked. */
@Composable
fun SettingMenu(action: String?, onSelect: (String) -> kotlin.Unit) {
    // The column scrolls so that all nine rows stay reachable on short screens.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for ((value, title) in settingSections) {
            // Only the row equal to the current action is marked; a null action marks none.
            val marked = if (value == action) {
                Modifier.background(MaterialTheme.colorScheme.secondaryContainer)
            } else {
                Modifier
            }
            Box(marked) {
                // The row reports its action string, not its title.
                ListSettingItem(title = stringResource(title)) { onSelect(value) }
            }
        }
    }
}

/** The screen of the selected section. */
@Composable
fun SettingDetail(action: String?) {
    // There is no else branch, so a null or unlisted action composes nothing.
    when (action) {
        "com.renvavel.feedme.prefs.PREFS_SERVICE" -> ServiceSettingsScreen()
        "com.renvavel.feedme.prefs.PREFS_SYNC" -> SyncSettingsScreen()
        "com.renvavel.feedme.prefs.PREFS_BACKUP" -> BackupSettingsScreen()
        "com.renvavel.feedme.prefs.PREFS_UI" -> UiSettingsScreenKt.UiSettingsScreen(Composer(currentComposer), 0)
        "com.renvavel.feedme.prefs.PREFS_CONTROL" -> ControlSettingsKt.ControlSettingsScreen(Composer(currentComposer), 0)
        "com.renvavel.feedme.prefs.PREFS_CACHE" -> CacheSettingsScreenKt.CacheSettingsScreen(Composer(currentComposer), 0)
        "com.renvavel.feedme.prefs.PREFS_INDIVIDUATION" -> IndividuationSettingsScreen()
        "com.renvavel.feedme.prefs.PREFS_LAB" -> LabSettingsScreenKt.LabSettingsScreen(Composer(currentComposer), 0)
        "com.renvavel.feedme.prefs.PREFS_ABOUT" -> AboutSettingsScreen()
    }
}
