/*
 * Builds a scrollable settings screen for AI, custom API and sharing services, driven by a view
 * model's state flow. ServiceSettingsScreen gets the activity and application, obtains the view
 * model, reloads it when the refresh key changes, and turns the activities returned by
 * AppTargetsLoader into share targets. ServiceSettingsContent holds no state of its own: it
 * renders the given state and forwards each click or toggle to a callback. Flags in the state
 * decide when the API-key dialogs, the AI provider chooser and the prompt dialog appear, and their
 * dismiss callbacks go back to the view model.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.drawablepainter.DrawablePainter
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.preference.compose.ServiceSettingsViewModel
import com.renvavel.feedme.ui.preference.settings.service.ai.AiProviderChooserBottomScreen
import com.renvavel.feedme.util.AppTargetsLoader

@Composable
fun ServiceSettingsScreen() {
    // The casts throw if the hosting activity is not a BaseActivity or its application is not a
    // Core.
    val activity = LocalActivity.current as BaseActivity
    val application = activity.application as Core
    val refreshKey = rememberRefreshKey()
    // The factory receives the Core application, and viewModel() returns the same instance across
    // recompositions for the same owner.
    val viewModel: ServiceSettingsViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
        factory = CoreViewModelFactory(application)
    )
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show up on return.
    val screenState by viewModel.state.collectAsStateWithLifecycle()

    // Reload the settings whenever the refresh key changes
    LaunchedEffect(refreshKey) {
        viewModel.load()
    }

    // remember has no keys, so the app list is queried once while the screen stays in composition,
    // and apps installed meanwhile do not appear.
    val resolveInfos = remember { AppTargetsLoader.load(activity) }
    // The mapping itself is not remembered, so labels and icons are loaded from the package
    // manager again on every recomposition.
    val installedTargets = resolveInfos.map {
        val activityInfo = it.activityInfo
        // packageName holds the "package/activity" component string, not just the package, so it
        // matches the keys in installedSet.
        SharerTarget(
            packageName = "${activityInfo.packageName}/${activityInfo.name}",
            label = it.loadLabel(activity.packageManager).toString(),
            icon = it.loadIcon(activity.packageManager)?.let { drawable -> DrawablePainter(drawable) }
        )
    }

    ServiceSettingsContent(
        state = screenState,
        installedTargets = installedTargets,
        onAiClick = viewModel::onAiClick,
        onAiPromptClick = viewModel::onAiPromptClick,
        onListenNotesChanged = viewModel::onListenNotesChanged,
        onKarakeepChanged = viewModel::onKarakeepChanged,
        onCustomApiChanged = { key, value ->
            viewModel.toggleCustomApi(key, value, activity)
        },
        onWechatChanged = {
            viewModel.toggleWechat(it, activity)
        },
        onWechatMomentChanged = {
            viewModel.toggleWechatMoment(it, activity)
        },
        onInstalledTargetChanged = viewModel::onInstalledTargetChanged
    )

    // The dialog stays open while this flag is set; both save and dismiss go through the view
    // model.
    if (screenState.showListenNotesForm) {
        ServiceApiDialog(
            title = stringResource(R.string.service_listen_notes),
            keyLabel = stringResource(R.string.service_listen_notes_api_token),
            key = application.mainPreferences.service_listen_notes_api_key,
            onSave = { key, _ -> viewModel.saveListenNotesApiKey(key) },
            onDismiss = { viewModel.dismissListenNotesDialog() }
        )
    }

    if (screenState.showKarakeepForm) {
        ServiceApiDialog(
            title = stringResource(R.string.service_karakeep),
            keyLabel = stringResource(R.string.service_karakeep_api_token),
            key = application.mainPreferences.service_karakeep_api_key,
            urlLabel = stringResource(R.string.service_karakeep_api_url),
            url = application.mainPreferences.service_karakeep_api_base_url,
            onSave = { key, url -> viewModel.saveKarakeepConfig(key, url) },
            onDismiss = { viewModel.dismissKarakeepDialog() }
        )
    }

    if (screenState.showAiProvider) {
        // Arguments are positional; the first callback is an empty lambda, and only the second
        // reaches the view model, to close the chooser.
        AiProviderChooserBottomScreen(
            application,
            activity,
            {},
            { viewModel.dismissAiProviderChooser() }
        )
    }

    if (screenState.showAiPrompt) {
        AiPromptDialog(application, activity) {
            viewModel.dismissAiPromptDialog()
        }
    }
}

/**
 * enabled defaults to false, so any switch that does not pass it explicitly is drawn disabled.
 */
@Composable
private fun SharerSwitch(
    @StringRes titleResId: Int,
    checked: Boolean,
    icon: Painter? = null,
    enabled: Boolean = false,
    onCheckedChanged: (Boolean) -> Unit
) {
    SwitchSettingItem(
        title = stringResource(titleResId),
        checked = checked,
        trailingIcon = icon,
        enabled = enabled,
        onCheckedChange = onCheckedChanged
    )
}

@Composable
private fun ServiceSettingsContent(
    state: ServiceSettingsUiState,
    installedTargets: List<SharerTarget>,
    onAiClick: () -> Unit,
    onAiPromptClick: () -> Unit,
    onListenNotesChanged: (Boolean) -> Unit,
    onKarakeepChanged: (Boolean) -> Unit,
    onCustomApiChanged: (String, Boolean) -> Unit,
    onWechatChanged: (Boolean) -> Unit,
    onWechatMomentChanged: (Boolean) -> Unit,
    onInstalledTargetChanged: (String, Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 8.dp)
    ) {
        SectionTitle(title = stringResource(R.string.service_api))
        // The subtitle resource comes from state.aiTypeResId, so it follows the provider the view
        // model reports after load().
        ClickSettingItem(
            title = stringResource(R.string.service_ai),
            subtitle = stringResource(state.aiTypeResId),
            trailingIcon = painterResource(R.drawable.ic_ai_summary_black_24dp),
            onClick = { onAiClick() }
        )
        ClickSettingItem(
            title = stringResource(R.string.service_ai_prompt),
            showChevron = true,
            onClick = { onAiPromptClick() }
        )

        // Only the first switch in this section opens a form: its callback goes through
        // onListenNotesChanged, and the view model sets showListenNotesForm.
        SectionTitle(
            title = stringResource(R.string.service_custom_api),
            subtitle = stringResource(R.string.service_custom_api_tips)
        )
        SwitchSettingItem(
            title = stringResource(R.string.service_listen_notes),
            subtitle = stringResource(R.string.service_listen_notes_tips),
            checked = state.listenNotesEnabled,
            trailingIcon = painterResource(R.drawable.ic_vec_listen_notes_black),
            onCheckedChange = { onListenNotesChanged(it) }
        )

        SectionTitle(
            title = stringResource(R.string.action_share),
            subtitle = stringResource(R.string.service_share_tips)
        )
        // This switch calls SwitchSettingItem directly, so its enabled state is whatever
        // SwitchSettingItem's own default is.
        SwitchSettingItem(
            title = stringResource(R.string.service_karakeep),
            checked = state.karakeepEnabled,
            trailingIcon = painterResource(R.drawable.ic_readlater_karakeep_black),
            onCheckedChange = { onKarakeepChanged(it) }
        )
        // The string key identifies the service in toggleCustomApi; changing it here changes which
        // setting the view model updates.
        SharerSwitch(
            R.string.service_instapaper,
            state.instapaperEnabled,
            painterResource(R.drawable.ic_menu_instapaper_light),
            onCheckedChanged = { onCustomApiChanged("setting_service_instapaper_enable", it) }
        )
        // enabled is omitted here, so SharerSwitch renders this switch disabled.
        SharerSwitch(
            R.string.service_evernote,
            state.evernoteEnabled,
            painterResource(R.drawable.ic_menu_evernote_light),
            onCheckedChanged = { onCustomApiChanged("setting_service_evernote_enable", it) }
        )
        SharerSwitch(
            R.string.service_wiz,
            state.wizEnabled,
            painterResource(R.drawable.ic_menu_wiz_light),
            onCheckedChanged = { onCustomApiChanged("setting_service_wiz_enable", it) }
        )
        // The fourth positional argument is enabled, so this switch and the next are interactive,
        // unlike the three above.
        SharerSwitch(
            R.string.service_wechat,
            state.wechatEnabled,
            painterResource(R.drawable.ic_vec_wechat),
            true,
            onCheckedChanged = { onWechatChanged(it) }
        )
        SharerSwitch(
            R.string.service_wechat_moment,
            state.wechatMomentEnabled,
            painterResource(R.drawable.ic_vec_wechat_moment),
            true,
            onCheckedChanged = { onWechatMomentChanged(it) }
        )

        SectionTitle(
            title = stringResource(R.string.action_share_system),
            subtitle = stringResource(R.string.service_share_tips)
        )
        // Each installed target is keyed by "package/activity", so two activities from one package
        // get separate switches; installedSet must hold keys in this same format or no switch
        // shows as checked.
        for (target in installedTargets) {
            // Installed targets are always enabled, and toggling one passes the component string
            // together with the new checked value.
            SwitchSettingItem(
                title = target.label,
                checked = state.installedSet.contains(target.packageName),
                trailingIcon = target.icon,
                enabled = true,
                onCheckedChange = { onInstalledTargetChanged(target.packageName, it) }
            )
        }
    }
}

/**
 * The preview composes the full screen, including the activity cast and view model lookup, inside
 * the app theme.
 */
@Preview
@Composable
fun ServiceSettingsPreview() {
    fmAppTheme(false) {
        ServiceSettingsScreen()
    }
}
