/*
 * Shows a bottom sheet backed by a CustomNavItemViewModel taken from the current
 * ViewModelStoreOwner. Its state flow is collected lifecycle-aware, and each new value recomposes
 * the content, which passes it with a remembered action callback to
 * CustomNavItemSettings.CustomNavItemView. Its event flow is collected only while resumed, turning
 * events into the close and done callbacks or an unlock prompt.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.whenResumed
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.preference.settings.ui.CustomNavItemSettings
import com.renvavel.feedme.ui.preference.settings.ui.CustomNavItemViewModel

@Composable
fun CustomNavItemBottomScreen(core: Core, activity: FragmentActivity, onDone: () -> Unit, onClose: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val factory = CoreViewModelFactory(core)

    val owner = LocalViewModelStoreOwner.current
    if (owner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // viewModel reuses the instance already in the owner's store, so the factory is used only on
    // first creation.
    val model = viewModel<CustomNavItemViewModel>(
        viewModelStoreOwner = owner,
        factory = factory,
        extras = extras,
    )

    val uiState = model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, this starts once per entry into composition and keeps the first composition's
    // callbacks; the observer's onDone slot receives onClose, so ReloadUi calls onClose and then
    // onDone.
    LaunchedEffect(Unit) {
        lifecycleOwner.whenResumed {
            CustomNavItemEventObserver(model, onClose, onDone, activity)
        }
    }

    AppBottomSheet(onDismiss = onClose) {
        CustomNavItemContent(onClose, model, uiState, this)
    }
}

@Composable
fun CustomNavItemContent(onClose: () -> Unit, model: CustomNavItemViewModel, uiState: State<NavItemState>, scope: ColumnScope) {
    val state = readUiState(uiState)
    val processIntent = remember(model) { ProcessIntentReference(model) }
    CustomNavItemSettings.CustomNavItemView(state, onClose, processIntent, Composer(currentComposer), 0)
}

fun readUiState(state: State<NavItemState>): NavItemState {
    return state.value
}
