/*
 * Collects the model's event flow into a CustomNavItemEventCollector, suspending until collection
 * ends or is cancelled.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.ui.base.Base2ViewModel

suspend fun CustomNavItemEventObserver(model: Base2ViewModel<*>, onDone: () -> Unit, onReloadItems: () -> Unit, activity: FragmentActivity) {
    model.eventFlow.collect(CustomNavItemEventCollector(onDone, onReloadItems, activity))
}
