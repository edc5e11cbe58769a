package unnamed

import androidx.lifecycle.lifecycleScope
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.subscription.SubscriptionFragment
import com.renvavel.feedme.ui.subscription.SubscriptionListViewModel
import com.renvavel.rssparser.Opml
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Subscribes the outlines of an OPML file (feeds, and folders of feeds as categories) through the
 * list's view model, with a progress dialog (current/total and the feed's title); at the end the
 * list is reloaded and the outcome shown.
 */
class OpmlImporter(
    private val fragment: SubscriptionFragment,
    private val model: SubscriptionListViewModel,
    private val outlines: List<Opml.Outline>,
) {

    fun start() {
        val host = fragment.baseActivity
        model.startSubscribe(outlines)
        fragment.lifecycleScope.launch {
            // SubscribeCoroutine marks the end with loading, a stop with done, a failure with error.
            val end = model.uiState
                .onEach {
                    if (!it.loading && !it.done && it.error == null) {
                        host.showProgressDialog("${it.current}/${it.total} ${it.title}")
                    }
                }
                .first { it.loading || it.done || it.error != null }
            host.dismissProgressDialog()
            model.refresh()
            showMessage(fragment, host, if (end.error == null) R.string.common_success else R.string.common_failed)
        }
    }
}
