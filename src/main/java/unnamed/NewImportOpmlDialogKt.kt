/*
 * Shows an OPML import dialog backed by a SubscriptionListViewModel; a non-null uri is handed to
 * the view model to load, and a StartImport event from the view model closes the dialog. Toggles,
 * selections and the import click are forwarded to the view model, whose items drive the list.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.subscription.ImportEvent
import com.renvavel.feedme.ui.subscription.SubscriptionListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun NewImportOpmlDialog(uri: String?, onDismiss: () -> Unit) {
    // Setup ViewModel
    val context = LocalActivity.current
    // Throws if there is no current activity or its application is not a Core.
    val core = context!!.application as Core
    val factory = SubscriptionListViewModelFactory(core)
    val viewModel: SubscriptionListViewModel = viewModel(
        factory = factory,
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    
    // Load OPML when uri changes
    LaunchedEffect(uri) {
        // A null uri loads nothing, and the effect restarts only when uri changes, so
        // recomposition alone never reloads.
        uri?.let { viewModel.loadOpml(it) }
    }

    // Observe events; the dialog closes once the import starts
    LaunchedEffect(viewModel) {
        // Collection runs in the effect's own scope, so it is cancelled when the dialog leaves
        // composition.
        launch {
            viewModel.importEvents.collectLatest { event ->
                if (event is ImportEvent.StartImport) {
                    // Other event types are ignored.
                    onDismiss()
                }
            }
        }
    }
    
    // Dialog State
    val items = viewModel.items

    // The second lambda arguments are ignored.
    ImportOpmlComposable(
        items = items,
        onItemToggleSelect = { item, _ -> viewModel.toggleSelection(item) },
        onItemSelect = { item, _ -> viewModel.selectItem(item) },
        onImportClick = { viewModel.importSelected() },
        onDismiss = { onDismiss() }
    )
}
