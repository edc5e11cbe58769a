package unnamed

import com.renvavel.feedme.ui.preference.settings.ui.CustomNavItemIntent
import com.renvavel.feedme.ui.preference.settings.ui.CustomNavItemViewModel

/**
 * Function reference to [CustomNavItemViewModel.processIntent].
 */
class ProcessIntentReference(private val model: CustomNavItemViewModel): (CustomNavItemIntent) -> Unit {

    /**
     * Lets this object stand in as a plain (CustomNavItemIntent) -> Unit callback.
     */
    override fun invoke(intent: CustomNavItemIntent) {
        handleIntent(intent)
    }

    /**
     * Every intent is forwarded to the same model, unchanged.
     */
    fun handleIntent(intent: CustomNavItemIntent) {
        model.processIntent(intent)
    }
}
