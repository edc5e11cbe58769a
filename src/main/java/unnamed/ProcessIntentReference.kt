package unnamed

import com.renvavel.feedme.ui.preference.settings.ui.CustomNavItemAction
import com.renvavel.feedme.ui.preference.settings.ui.CustomNavItemViewModel

/**
 * Function reference to [CustomNavItemViewModel.onAction].
 */
class ProcessIntentReference(private val model: CustomNavItemViewModel): Callback<CustomNavItemAction, Unit> {

    /**
     * Lets this object stand in as a plain (CustomNavItemAction) -> Unit callback.
     */
    override fun invoke(intent: CustomNavItemAction) {
        handleIntent(intent)
    }

    /**
     * Every intent is forwarded to the same model, unchanged.
     */
    fun handleIntent(intent: CustomNavItemAction) {
        model.onAction(intent)
    }
}
