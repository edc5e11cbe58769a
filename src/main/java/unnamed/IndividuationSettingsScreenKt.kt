/*
 * Renders a scrollable settings column with dynamic-color and feed-color switches, plus items that
 * open a share-template editor and a custom launcher icon dialog. Switch states come from Core's
 * main preferences, and changes are written back through Core as boolean keys. The share template
 * is instead saved as part of the whole preferences object. Toggling dynamic color also refreshes
 * the article list and player color keys in a coroutine.
 */
package unnamed

import android.os.Build
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.utils.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun IndividuationSettingsScreen() {
    // Throws if the current activity is null or does not implement SettingsHost.
    val activity: SettingsHost = LocalActivity.current as SettingsHost
    // The application must be Core, because every read and write below goes through it.
    val core = activity.application as Core
    mjq.c()
    val preferences = core.getMainPreferences()
    val coroutineScope = rememberCoroutineScope()
    // Build.VERSION_CODES.S is API 31, so on older releases the dynamic color switch is not shown.
    val isLauncherIconSupported = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        if (isLauncherIconSupported) {
            SwitchSettingItem(
                title = stringResource(R.string.ui_dynamic_color),
                subtitle = stringResource(
                    if (preferences.ui_dynamic_color) R.string.ui_dynamic_color_tip_on
                    else R.string.ui_dynamic_color_tip_off
                ),
                checked = preferences.ui_dynamic_color,
                onCheckedChange = { isEnabled ->
                    setDynamicColor(
                        core = core,
                        coroutineScope = coroutineScope,
                        isEnabled = isEnabled
                    )
                }
            )
        }
        SwitchSettingItem(
            title = stringResource(R.string.ui_artlist_feed_color),
            subtitle = stringResource(R.string.ui_artlist_feed_color_tip),
            checked = preferences.ui_artlist_feed_color,
            onCheckedChange = { isEnabled -> setArtlistFeedColor(core = core, isChecked = isEnabled) }
        )
        ClickSettingItem(
            title = stringResource(R.string.share_template),
            onClick = {
                showShareTemplateDialog(
                    core = core,
                    activity = activity
                )
            }
        )
        ClickSettingItem(
            title = stringResource(R.string.custom_launcher_title),
            onClick = { showCustomLauncherDialog(activity) }
        )
    }
}

private fun setDynamicColor(
    core: Core,
    coroutineScope: CoroutineScope,
    isEnabled: Boolean
) {
    // Stores the flag first, then refreshes the derived color keys asynchronously; the coroutine
    // belongs to the composition's scope, so leaving the screen cancels it.
    core.putBooleanPref("setting_ui_dynamic_color", isEnabled)
    coroutineScope.launch {
        // Article list keys are updated before player keys, one after the other within the same
        // coroutine.
        ArticleListDataUtil.updateAllDynamicColorKeys(core)
        PlayerDataUtil.updateAllDynamicColorKeys(core)
    }
}

private fun setArtlistFeedColor(
    core: Core,
    isChecked: Boolean
) {
    core.putBooleanPref("setting_ui_artlist_feed_color", isChecked)
}

private fun showShareTemplateDialog(
    activity: SettingsHost,
    core: Core
) {
    // The dialog is prefilled with the stored template and confirms with the common save label.
    val dialog = SimpleInputDialog.newInstance(
        R.string.share_template,
        R.string.share_template_tip,
        R.string.common_save,
        core.getMainPreferences().share_template,
        object : SimpleInputDialog.InputListener {
            override fun onInputConfirmed(s: String) {
                // A template without the #url# placeholder is rejected with a toast and not saved;
                // for example "Read #title#" is refused, while "Read #url#" is kept.
                val containUrl = s.contains("#url#")
                if (!containUrl) {
                    Toast.makeText(
                        activity,
                        R.string.share_template_error,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Reads the preferences again at confirm time instead of reusing the object read
                // when the dialog opened, then saves the whole object.
                val prefs = core.getMainPreferences()
                prefs.share_template = s
                core.saveMainPreferences(prefs)
            }
        })
    DialogUtils.showDialog(activity, dialog)
}

private fun showCustomLauncherDialog(activity: SettingsHost) {
    CustomLauncherIconMakerDialog().let {
        DialogUtils.showDialog(activity, it)
    }
}
