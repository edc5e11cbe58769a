/*
 * Shows a bottom sheet for adding a feed subscription, backed by a view model built from the given
 * Core through a factory. The feed details are pushed into the model by an effect keyed on the
 * inputs. Its state is collected with lifecycle awareness and handed to the content. One-shot
 * model events become toasts. A successful result also runs the success callback and closes the
 * sheet, while submitting from the content calls the model's subscribe with the edited fields and
 * this screen's feed parameters.
 */
package com.renvavel.feedme.ui.subscription.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import unnamed.AppBottomSheet
import unnamed.Toaster
import unnamed.CoreViewModelFactory as ViewModelFactory
import unnamed.showToast
import unnamed.showToastRes

@Composable
fun SubscribeAddBottomScreen(
    core: Core,
    title: String,
    feedId: String,
    feedUrl: String,
    website: String,
    isNew: Boolean = false,
    onSuccess: () -> Unit = {},
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // viewModel returns the same instance for this owner across recompositions, so the factory
    // only takes effect on first creation.
    val model: SubscribeAddViewModel = viewModel(
        factory = ViewModelFactory(core)
    )
    // Reruns whenever any of these inputs change, and the feed id is passed for the feed
    // lookup.
    LaunchedEffect(title, feedId, website, feedUrl, isNew) {
        model.applyFeedInfo(title, feedId, isNew)
    }

    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        model.eventFlow.collect { event ->
            when (event) {
                is SubscribeAddEvent.Error -> Toaster.showToast(context, event.message)
                is SubscribeAddEvent.Result -> {
                    if (event.success) {
                        Toaster.showToastRes(context, R.string.subscribe_add_success)
                        // onSuccess runs before onDismiss, so the caller is told of the
                        // subscription before the sheet closes.
                        onSuccess()
                        onDismiss()
                    } else {
                        // A failed result only shows a toast and leaves the sheet open for another
                        // attempt.
                        Toaster.showToastRes(context, R.string.subscribe_add_failed)
                    }
                }
            }
        }
    }

    AppBottomSheet(onDismiss = onDismiss) {
        // Title, category and layout come from the content's edits, while isNew, feedId, feedUrl
        // and website come from this screen's own parameters.
        SubscribeAddContent(
            state,
            { title2, category2, layout ->
                model.subscribe(title2, category2, layout, isNew, feedId, feedUrl, website)
            },
            onDismiss
        )
    }
}
