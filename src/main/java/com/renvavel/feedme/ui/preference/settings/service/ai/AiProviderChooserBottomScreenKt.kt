/*
 * Renders the AI provider chooser bottom sheet, where the user picks cloud, embed or local mode,
 * and the nested sheets that configure the cloud API or pick a local model. Choosing a mode writes
 * service_ai_provider and service_ai_enable to core.preferences, saves them and then calls the
 * finish and back callbacks. Choosing cloud or local saves at once only when the stored settings
 * are complete; otherwise it reloads the matching view model and sets one of two remembered
 * MutableState<Boolean> flags, which makes the nested sheet appear. Closing or saving a nested
 * sheet calls refreshConfig before clearing the flag, so the chooser shows what was just stored.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import unnamed.AiProviderPrefs
import unnamed.BottomScreen
import unnamed.CoreViewModelFactory
import unnamed.LocalModelViewKt
import unnamed.ModelListState
import unnamed.UnlockPrompt

/**
 * Refreshes the chooser config before clearing the flag so the labels reflect anything the cloud
 * sheet saved; this does the same work as onCloudPickerDismissed.
 */
internal fun dismissCloudPicker(
    model: AiProviderChooserViewModel,
    cloudPicker: MutableState<Boolean>,
) {
    model.refreshConfig()
    setCloudPickerVisible(cloudPicker, false)
}

/**
 * Refreshes the chooser config before hiding the local sheet, because a model chosen there may
 * have changed the stored local model shown by the chooser.
 */
internal fun dismissLocalPicker(
    model: AiProviderChooserViewModel,
    localPicker: MutableState<Boolean>,
) {
    model.refreshConfig()
    setLocalPickerVisible(localPicker, false)
}

@Composable
internal fun LocalModelSection(
    model: LocalModelViewModel,
    onModelSelected: () -> Unit,
    state: State<ModelListState>,
    cc: ColumnScope,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Arguments are positional; choosing a model goes through onLocalModelSelected, and the
        // delete, import, speed test and backend actions are bound to the same view model.
        LocalModelViewKt.LocalModelView(
            readLocalState(state),
            { onLocalModelSelected(model, onModelSelected, it) },
            ModelDeleteReference(model),
            ModelImportReference(model),
            null,
            ModelSpeedTestReference(model),
            BackendSetReference(model),
            unnamed.Composer(currentComposer), 0, 16,
        )
    }
}

/**
 * Stores the chosen name as the default model and then runs onModelSelected, which the chooser
 * passes as onFinished; the local sheet's visibility flag is not cleared here.
 */
internal fun onLocalModelSelected(
    model: LocalModelViewModel,
    onModelSelected: () -> Unit,
    modelName: String,
) {
    model.setDefaultModel(modelName)
    onModelSelected()
}

internal fun readChooserState(state: State<AiTestState>): AiTestState = state.value

internal fun readStringState(state: State<String>): String = state.value

internal fun readConfigState(state: State<CloudApiConfigurationUiState>): CloudApiConfigurationUiState = state.value

internal fun readLocalState(state: State<ModelListState>): ModelListState = state.value

/**
 * Bound to the chooser's test action; it starts a test through runTest, and results come back
 * through testResultFlow and testOutputFlow.
 */
internal fun resetProviderChooser(model: AiProviderChooserViewModel) {
    model.runTest()
}

/**
 * Decides whether cloud can be enabled directly or needs configuring first.
 */
internal fun selectCloudProvider(
    core: Core,
    onBack: () -> Unit,
    model: CloudApiConfigurationViewModel,
    onFinished: () -> Unit,
    cloudPicker: MutableState<Boolean>,
) {
    val prefs = core.preferences
    // All three of key, model and type must be non-null and non-empty; the base URL is not
    // checked. For example, a stored key and model with a null type counts as unconfigured and
    // opens the sheet.
    val isConfigured = !prefs.service_ai_key.isNullOrEmpty() &&
        !prefs.service_ai_model.isNullOrEmpty() &&
        !prefs.service_ai_type.isNullOrEmpty()
    if (isConfigured) {
        // enableCloudProvider runs onFinished before onBack runs here, so the finish callback
        // always comes before the back callback.
        enableCloudProvider(core, onFinished)
        onBack()
        return
    }
    // Reloads the cloud view model before the sheet becomes visible so it opens with the stored
    // values.
    model.reload()
    setCloudPickerVisible(cloudPicker, true)
}

internal fun setCloudPickerVisible(
    state: MutableState<Boolean>,
    visible: Boolean,
) {
    state.value = visible
}

internal fun isLocalPickerVisible(state: MutableState<Boolean>): Boolean = state.value

internal fun setLocalPickerVisible(
    state: MutableState<Boolean>,
    visible: Boolean,
) {
    state.value = visible
}

/**
 * Overwrites all four cloud fields with the given values, nulls included, then forces the provider
 * to cloud and enables AI before a single save.
 */
internal fun saveCloudApiSettings(
    core: Core,
    onSaved: () -> Unit,
    type: String?,
    baseUrl: String?,
    model: String?,
    apiKey: String?,
) {
    val prefs = core.preferences
    prefs.service_ai_provider = "cloud"
    prefs.service_ai_type = type
    prefs.service_ai_base_url = baseUrl
    prefs.service_ai_model = model
    prefs.service_ai_key = apiKey
    prefs.service_ai_enable = true
    core.savePreferences(prefs)
    onSaved()
}

/**
 * Changes only the provider and enable flag, keeping whatever type, URL, model and key are already
 * stored.
 */
internal fun enableCloudProvider(
    core: Core,
    onDone: () -> Unit,
) {
    val prefs = core.preferences
    prefs.service_ai_provider = "cloud"
    prefs.service_ai_enable = true
    core.savePreferences(prefs)
    onDone()
}

/**
 * Same pattern as enableCloudProvider, but sets the provider to embed; no stored configuration is
 * needed.
 */
internal fun enableEmbedProvider(
    core: Core,
    onDone: () -> Unit,
) {
    val prefs = core.preferences
    prefs.service_ai_provider = "embed"
    prefs.service_ai_enable = true
    core.savePreferences(prefs)
    onDone()
}

/**
 * Same pattern as enableCloudProvider, but sets the provider to local; the stored local model is
 * left unchanged.
 */
internal fun enableLocalProvider(
    core: Core,
    onDone: () -> Unit,
) {
    val prefs = core.preferences
    prefs.service_ai_provider = "local"
    prefs.service_ai_enable = true
    core.savePreferences(prefs)
    onDone()
}

/**
 * Public entry point; creates the view models and sheet flags that every lower function shares.
 */
@Composable
fun AiProviderChooserBottomScreen(
    core: Core,
    activity: FragmentActivity,
    onFinished: () -> Unit,
    onBack: () -> Unit,
) {
    // All three view models use CoreViewModelFactory(core) and are scoped to the current
    // ViewModelStoreOwner, so they survive recomposition.
    val providerModel: AiProviderChooserViewModel = viewModel(factory = CoreViewModelFactory(core))
    val cloudApiModel: CloudApiConfigurationViewModel = viewModel(factory = CoreViewModelFactory(core))
    val localModelViewModel: LocalModelViewModel = viewModel(factory = CoreViewModelFactory(core))
    // The flags are remembered here and passed down as MutableState, so any helper that writes
    // them triggers recomposition of the content below.
    var cloudPickerVisible = remember { mutableStateOf(false) }
    var localPickerVisible = remember { mutableStateOf(false) }

    // With Unit as the key, this runs once each time the screen enters composition, loading the
    // current config and the embed support status.
    LaunchedEffect(Unit) {
        providerModel.refreshConfig()
        providerModel.checkEmbedSupport()
    }

    BottomScreen(
        stringResource(R.string.service_choose_ai_mode),
        onBackClick = onBack,
    ) { cc ->
        AiProviderChooserContent(
            providerModel = providerModel,
            cloudApiModel = cloudApiModel,
            localModelViewModel = localModelViewModel,
            core = core,
            onFinished = onFinished,
            onBack = onBack,
            cloudPickerVisible = cloudPickerVisible,
            localPickerVisible = localPickerVisible,
            activity = activity,
            cc = cc,
        )
    }
}

@Composable
private fun AiProviderChooserContent(
    providerModel: AiProviderChooserViewModel,
    cloudApiModel: CloudApiConfigurationViewModel,
    localModelViewModel: LocalModelViewModel,
    core: Core,
    onFinished: () -> Unit,
    onBack: () -> Unit,
    cloudPickerVisible: MutableState<Boolean>,
    localPickerVisible: MutableState<Boolean>,
    activity: FragmentActivity,
    cc: ColumnScope,
) {
    // Each flow is collected only while the lifecycle is at least started; the State objects are
    // read through the small read helpers.
    val configState = providerModel.configFlow.collectAsStateWithLifecycle()
    val embedSupportState = providerModel.embedSupportFlow.collectAsStateWithLifecycle()
    val testState = providerModel.testResultFlow.collectAsStateWithLifecycle()
    val testOutput = providerModel.testOutputFlow.collectAsStateWithLifecycle()
    val cloudUiState = cloudApiModel.configFlow.collectAsStateWithLifecycle()
    val localModelState = localModelViewModel.uiState.collectAsStateWithLifecycle()

    // Both effects are keyed on Unit, so each collector starts once and is not restarted by
    // recomposition.
    LaunchedEffect(Unit, ProviderStateCollector(cloudApiModel, core))
    LaunchedEffect(Unit, ModelStateCollector(localModelViewModel, core))

    // The select actions may enable a provider immediately, while the settings actions always open
    // their sheet regardless of stored values.
    AiProviderChooserView(
        serviceType = readPrefsState(configState).selectedName,
        cloudModel = readPrefsState(configState).providerSelectedName,
        localModel = readPrefsState(configState).localModel,
        embedStatus = readIntState(embedSupportState),
        testState = readChooserState(testState),
        testMessage = readStringState(testOutput),
        onTest = { resetProviderChooser(providerModel) },
        onCloudSelected = { selectCloudProvider(core, onBack, cloudApiModel, onFinished, cloudPickerVisible) },
        onEmbedSelected = { onCloudFailedFallback(core, providerModel, onBack, onFinished) },
        onLocalSelected = { selectLocalProvider(core, onBack, localModelViewModel, onFinished, localPickerVisible) },
        onCloudSettings = { showCloudPicker(cloudApiModel, cloudPickerVisible) },
        onLocalSettings = { showLocalPicker(localModelViewModel, localPickerVisible) },
    )
    // The cloud sheet is composed only while its flag is true; its back action refreshes the
    // config and clears the flag.
    if (isCloudPickerVisible(cloudPickerVisible)) {
        BottomScreen(
            stringResource(R.string.service_cloud_api),
            onBackClick = {
                onCloudPickerDismissed(providerModel, cloudPickerVisible)
            },
        ) { cc ->
            CloudApiConfigSection(
                model = cloudApiModel,
                activity = activity,
                core = core,
                onFinished = onFinished,
                providerModel = providerModel,
                state = cloudUiState,
                cloudPickerVisible = cloudPickerVisible,
                cc = cc,
            )
        }
    }
    // The local sheet follows the same flag-driven pattern, with dismissLocalPicker as its back
    // action.
    if (isLocalPickerVisible(localPickerVisible)) {
        BottomScreen(
            stringResource(R.string.service_local_model),
            onBackClick = {
                dismissLocalPicker(providerModel, localPickerVisible)
            },
        ) { cc ->
            LocalModelSection(
                model = localModelViewModel,
                onModelSelected = onFinished,
                state = localModelState,
                cc = cc,
            )
        }
    }
}

internal fun isCloudPickerVisible(state: MutableState<Boolean>): Boolean = state.value

internal fun readPrefsState(state: State<AiProviderPrefs>): AiProviderPrefs = state.value

internal fun readIntState(state: State<Int?>): Int? = state.value

/**
 * Wired to the embed option; the toast text comes from getEmbedSupportMessage, and the embed
 * provider is enabled whatever that message says.
 */
internal fun onCloudFailedFallback(
    core: Core,
    model: AiProviderChooserViewModel,
    onBack: () -> Unit,
    onFinished: () -> Unit,
) {
    // core is passed as the Context for the toast.
    Toast.makeText(core, model.getEmbedSupportMessage(), Toast.LENGTH_SHORT).show()
    enableEmbedProvider(core, onFinished)
    onBack()
}

/**
 * Only service_ai_local_model is checked; when it is non-empty, local mode is enabled and the
 * sheet closes without a picker.
 */
internal fun selectLocalProvider(
    core: Core,
    onBack: () -> Unit,
    model: LocalModelViewModel,
    onFinished: () -> Unit,
    localPicker: MutableState<Boolean>,
) {
    val prefs = core.preferences
    if (!prefs.service_ai_local_model.isNullOrEmpty()) {
        enableLocalProvider(core, onFinished)
        onBack()
        return
    }
    // Refreshes the model list before the sheet becomes visible, so it does not open with a stale
    // list.
    model.refreshModels()
    setLocalPickerVisible(localPicker, true)
}

/**
 * Unlike selectCloudProvider, this always opens the sheet, even when the cloud settings are
 * complete.
 */
internal fun showCloudPicker(model: CloudApiConfigurationViewModel, cloudPicker: MutableState<Boolean>) {
    model.reload()
    setCloudPickerVisible(cloudPicker, true)
}

/**
 * Always opens the local sheet after refreshing models, even when a local model is already stored.
 */
internal fun showLocalPicker(model: LocalModelViewModel, localPicker: MutableState<Boolean>) {
    model.refreshModels()
    setLocalPickerVisible(localPicker, true)
}

internal fun onCloudPickerDismissed(model: AiProviderChooserViewModel, cloudPicker: MutableState<Boolean>) {
    model.refreshConfig()
    setCloudPickerVisible(cloudPicker, false)
}

/**
 * Reads the latest cloud UI state on each recomposition and passes its fields positionally into
 * the configuration view.
 */
@Composable
private fun CloudApiConfigSection(
    model: CloudApiConfigurationViewModel,
    activity: FragmentActivity,
    core: Core,
    onFinished: () -> Unit,
    providerModel: AiProviderChooserViewModel,
    state: State<CloudApiConfigurationUiState>,
    cloudPickerVisible: MutableState<Boolean>,
    cc: ColumnScope,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val uiState = readConfigState(state)
        CloudApiConfigurationViewKt.CloudApiConfigurationView(
            uiState.typeList,
            uiState.type,
            uiState.url,
            uiState.modelList,
            uiState.model,
            uiState.key,
            { type, baseUrl, modelName, apiKey ->
                submitCloudConfig(model, activity, providerModel, core, onFinished, cloudPickerVisible, type, baseUrl, modelName, apiKey)
            },
            {
                // Cancelling from inside the view goes through the same refresh-then-hide path as
                // the sheet's back action.
                dismissCloudPicker(providerModel, cloudPickerVisible)
            },
            unnamed.Composer(currentComposer), 0,
        )
    }
}

/**
 * Handles the save action from the cloud configuration view.
 */
internal fun submitCloudConfig(
    model: CloudApiConfigurationViewModel,
    activity: FragmentActivity,
    providerModel: AiProviderChooserViewModel,
    core: Core,
    onFinished: () -> Unit,
    cloudPickerVisible: MutableState<Boolean>,
    type: String?,
    baseUrl: String?,
    model2: String?,
    apiKey: String?,
) {
    // A null type is checked as an empty string. When isCustomEnabled returns true, the unlock
    // prompt is shown and nothing is saved; the sheet stays open.
    if (model.isCustomEnabled(type.orEmpty())) {
        UnlockPrompt.show(activity)
        return
    }
    // Saving calls onFinished first, then the chooser config is refreshed and the sheet is hidden.
    saveCloudApiSettings(core, onFinished, type, baseUrl, model2, apiKey)
    providerModel.refreshConfig()
    setCloudPickerVisible(cloudPickerVisible, false)
}
