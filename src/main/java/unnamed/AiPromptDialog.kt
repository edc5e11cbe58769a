/*
 * Shows the prompt editor in a bottom screen backed by an AiPromptViewModel built through
 * CoreViewModelFactory. The view gets the collected state and both current prompts; its save
 * callback dismisses only when savePrompts returns true, so a refused save leaves the sheet open.
 * A separate collector on the model's events reacts to CustomAiUnsupported by showing UnlockPrompt
 * for the activity and ignores every other event.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.preference.settings.service.prompt.AiPromptViewModel
import com.renvavel.feedme.ui.preference.settings.service.prompt.PromptEvent

/**
 * The AI prompts sheet of the service settings: the prompt editor (AiPromptView) over
 * AiPromptViewModel; a saved pair of prompts closes it, a locked custom AI opens the purchase sheet.
 */
@Composable
fun AiPromptDialog(core: Core, activity: BaseActivity, onDismiss: () -> kotlin.Unit) {
    val model: AiPromptViewModel = viewModel(factory = CoreViewModelFactory(core))
    val state = model.state.collectAsStateWithLifecycle()
    // Keyed on the model, so the collector starts once, restarts only for a different model
    // instance and stops when the dialog leaves composition.
    LaunchedEffect(model) {
        model.eventFlow.collect { if (it is PromptEvent.CustomAiUnsupported) UnlockPrompt.show(activity) }
    }
    BottomScreen(stringResource(R.string.service_ai_prompt), onBackClick = onDismiss) {
        AiPromptViewKt.AiPromptView(
            state.value, model.summaryPrompt, model.translationPrompt,
            object : TwoArgFunction<String, String, UnitResult> {
                override fun invoke(summary: String, translation: String): UnitResult {
                    if (model.savePrompts(summary, translation)) onDismiss()
                    return UnitResult.INSTANCE
                }
            },
            null, Composer(currentComposer) as UiComposer, 0, 16,
        )
    }
}
