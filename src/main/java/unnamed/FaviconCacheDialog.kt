/*
 * A dialog that shows the favicon cache run. It gets a FaviconViewModel made by
 * CoreViewModelFactory with the dialog's core, collects its FaviconState and redraws on each new
 * state. A bar and a done/total count show progress. An OK button that dismisses the dialog
 * appears only once the state says finished.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.preference.settings.FaviconViewModel

/** Fetches every feed's favicon (FaviconViewModel) and shows the progress; OK closes it when done. */
class FaviconCacheDialog : ComposeDialog() {

    companion object {
        fun newInstance() = FaviconCacheDialog()
    }

    @Composable
    override fun Content() {
        val model: FaviconViewModel = viewModel(factory = CoreViewModelFactory(core))
        val state by model.state.collectAsState()
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.cache_favicon))
            LinearProgressIndicator(
                progress = { if (state.total > 0) state.done.toFloat() / state.total else 0f },
                modifier = Modifier.fillMaxWidth(),
            )
            Text("${state.done}/${state.total}")
            if (state.finished) {
                // This is the only call to dismiss() here, and the button exists only while
                // finished is true.
                TextButton(onClick = { dismiss() }, modifier = Modifier.align(Alignment.End)) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}
