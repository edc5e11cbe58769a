/*
 * Shows a cache-clearing panel that reads its state from a StateFlow and calls onStart once when
 * it enters composition. Five local switch states are seeded from the first state value. When the
 * button is pressed, the switches are packed into an int bitmask and passed to onClean. While the
 * state reports processing, the switches are disabled and a small spinner replaces the button. The
 * preview renders the panel inside AppTheme with a fixed state flow.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.renvavel.feedme.R
import com.renvavel.feedme.ui.preference.ClearCacheState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ClearCacheContentComposable(
    state: StateFlow<ClearCacheState>,
    title: String,
    hideOptions: Boolean,
    onClean: (Int) -> Unit,
    onStart: () -> Unit = {},
) {
    // collectAsState recomposes this function on every emission, so processing and both cache
    // sizes, which are always read through uiState.value, follow the latest state.
    val uiState = state.collectAsState()
    // The Unit key runs onStart once each time the composable enters composition, not on every
    // recomposition, so the callback is not repeated when the state changes.
    LaunchedEffect(Unit) {
        onStart()
    }
    // remember reads the state only on first composition, so later emissions never overwrite these
    // switches. The user's choices survive recomposition, but later changes to the flags in the
    // state do not reach the switches.
    val cleanItem = remember { mutableStateOf(uiState.value.cleanItem) }
    val cleanImageWebPage = remember { mutableStateOf(uiState.value.cleanImageWebPage) }
    val cleanImageLoaderCache = remember { mutableStateOf(uiState.value.cleanImageLoaderCache) }
    val cleanApiToken = remember { mutableStateOf(uiState.value.cleanApiToken) }
    val cleanMenu = remember { mutableStateOf(uiState.value.cleanMenu) }
    TitledColumn(title) {
        // With hideOptions true, no switches are drawn, yet the button still sends the flags
        // seeded from the initial state.
        if (!hideOptions) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the label take all the space left over, which pushes the
                    // switch to the end of the row.
                    renderStyledString(stringResource(R.string.clear_cache_item), Modifier.weight(1f), TextSize.MEDIUM)
                    // Disabling every switch while processing stops the selection from changing
                    // while a clean is running.
                    Switch(
                        checked = cleanItem.value,
                        onCheckedChange = { cleanItem.value = it },
                        enabled = !uiState.value.processing,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        renderStyledString(stringResource(R.string.clear_cache_image_and_weg_page), size = TextSize.MEDIUM)
                        // A negative size means the value is not known yet, so the computing text
                        // is shown instead. Zero counts as known and is formatted, so -1 shows the
                        // computing text and 0 shows a formatted zero size.
                        val cacheSizeText = if (uiState.value.cacheSize >= 0L) {
                            formatFileSize(uiState.value.cacheSize)
                        } else {
                            stringResource(R.string.clear_cache_computing)
                        }
                        renderStyledString(
                            cacheSizeText,
                            Modifier.padding(top = 4.dp),
                            TextSize.X_SMALL,
                            color = MaterialTheme.colorScheme.w0(),
                        )
                    }
                    Switch(
                        checked = cleanImageWebPage.value,
                        onCheckedChange = { cleanImageWebPage.value = it },
                        enabled = !uiState.value.processing,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        renderStyledString(stringResource(R.string.clear_cache_image_loader_cache), size = TextSize.MEDIUM)
                        // This size follows the same rule: a negative value shows the computing
                        // text and any value of zero or more is formatted.
                        val imageLoaderCacheSizeText = if (uiState.value.imageLoaderCacheSize >= 0L) {
                            formatFileSize(uiState.value.imageLoaderCacheSize)
                        } else {
                            stringResource(R.string.clear_cache_computing)
                        }
                        renderStyledString(
                            imageLoaderCacheSizeText,
                            Modifier.padding(top = 4.dp),
                            TextSize.X_SMALL,
                            color = MaterialTheme.colorScheme.w0(),
                        )
                    }
                    Switch(
                        checked = cleanImageLoaderCache.value,
                        onCheckedChange = { cleanImageLoaderCache.value = it },
                        enabled = !uiState.value.processing,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        // Unlike the two rows above, this row has no size line; its second line is
                        // a fixed tip string.
                        renderStyledString(stringResource(R.string.clear_cache_certification_data), size = TextSize.MEDIUM)
                        renderStyledString(
                            stringResource(R.string.clear_cache_certification_data_tips),
                            Modifier.padding(top = 4.dp),
                            TextSize.X_SMALL,
                            color = MaterialTheme.colorScheme.w0(),
                        )
                    }
                    Switch(
                        checked = cleanApiToken.value,
                        onCheckedChange = { cleanApiToken.value = it },
                        enabled = !uiState.value.processing,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    renderStyledString(stringResource(R.string.clear_cache_menu), Modifier.weight(1f), TextSize.MEDIUM)
                    Switch(
                        checked = cleanMenu.value,
                        onCheckedChange = { cleanMenu.value = it },
                        enabled = !uiState.value.processing,
                    )
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // Swapping the button for the spinner means onClean cannot be called again until
        // processing turns false.
        if (uiState.value.processing) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        } else {
            // Example: with only item and menu on, onClean receives 1 or 8 = 9, and with every
            // switch on it receives 31. The bit values do not follow the order on screen: the
            // image loader cache row is third but uses 16.
            Button(
                onClick = {
                    // Selected options as bit flags: item 1, image/web page 2, API token 4, menu 8, image loader cache 16
                    onClean(
                        (if (cleanItem.value) 1 else 0) or
                            (if (cleanImageWebPage.value) 2 else 0) or
                            (if (cleanApiToken.value) 4 else 0) or
                            (if (cleanMenu.value) 8 else 0) or
                            (if (cleanImageLoaderCache.value) 16 else 0)
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.clear_cache))
            }
        }
    }
}

@Preview
@Composable
fun ClearCacheContentComposablePreview() {
    // The preview flow never emits again, so the panel stays in its initial state.
    val state = MutableStateFlow(ClearCacheState(false))
    AppTheme {
        // Passing false for hideOptions shows all five switches. The empty click lambda means
        // pressing the button does nothing, and onStart keeps its empty default.
        ClearCacheContentComposable(state, "Clean Cache", false, {})
    }
}
