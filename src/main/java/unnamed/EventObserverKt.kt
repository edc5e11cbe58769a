/*
 * Routes a view model's events to a callback, tied to a lifecycle.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import com.renvavel.feedme.ui.base.Base2ViewModel

fun <E> Base2ViewModel<E>.observeEvents(lifecycleScope: LifecycleCoroutineScope, callback: (E) -> Unit) {
    // Collection runs only while the lifecycle is at least RESUMED and is suspended at other
    // times, so events arriving while paused wait until it resumes.
    lifecycleScope.launchWhenResumed {
        eventFlow.collect(EventCollector(callback))
    }
}
