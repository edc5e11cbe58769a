/*
 * Turns view model events into UI actions: ReloadUi runs onDone then onReloadItems, and ToIabEvent
 * shows UnlockPrompt for the activity.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.ui.preference.settings.ui.UiEvent
import kotlinx.coroutines.flow.FlowCollector

class CustomNavItemEventCollector(
    private val onDone: () -> Unit,
    private val onReloadItems: () -> Unit,
    private val activity: FragmentActivity,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any other value throws, ending the collect that feeds this collector.
        when (value) {
            is UiEvent.ReloadUi -> {
                onDone()
                onReloadItems()
            }
            is UiEvent.ToIabEvent -> {
                UnlockPrompt.show(activity)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
