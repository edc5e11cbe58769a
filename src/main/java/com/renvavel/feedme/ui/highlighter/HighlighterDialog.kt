/*
 * Shows a Compose dialog that edits one Highlighter. The word and both switches live in remembered
 * state seeded from the highlighter, so nothing touches it until the action button is pressed, and
 * cancel just dismisses. Saving copies the three values onto the same instance, hands it to
 * onInputed and then dismisses through the controller that show passed in.
 */
package com.renvavel.feedme.ui.highlighter

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.repository.LocalRepository
import com.renvavel.utils.DialogUtils
import unnamed.DialogContent

/**
 * Edits a highlighter: its word, whether it matches case and whether the drawer lists it (at most
 * ten words are listed). The action button writes the changes to the same instance and hands it
 * to onInputed; a blank word keeps the dialog open.
 */
class HighlighterDialog(
    private val activity: FragmentActivity,
    private val titleResId: Int,
    private val actionBtnResId: Int,
    private val highlighter: Highlighter,
    private val onInputed: (highlighter: Highlighter) -> Unit,
) {
    /**
     * The controller's dismiss becomes onDismiss, so cancel and save close the dialog the same
     * way.
     */
    fun show() = DialogUtils.showDialog(activity, DialogContent { controller -> Content { controller.dismiss() } })

    @Composable
    private fun Content(onDismiss: () -> Unit) {
        // remember keeps these edits across recompositions; they start from the highlighter's
        // values each time the dialog is shown.
        var word by remember { mutableStateOf(highlighter.word) }
        var matchCase by remember { mutableStateOf(highlighter.caseSensitive) }
        var showInNav by remember { mutableStateOf(highlighter.showInNav) }
        Surface(color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(titleResId), style = MaterialTheme.typography.titleLarge)
                OutlinedTextField(word, { word = it }, Modifier.fillMaxWidth(), singleLine = true)
                SwitchRow(stringResource(R.string.highlighter_match_case), matchCase) { matchCase = it }
                SwitchRow(stringResource(R.string.highlighter_show_in_nav), showInNav) {
                    // Only turning the switch on is checked: if the repository reports the limit
                    // reached for this highlighter, a toast naming 10 is shown and the switch
                    // stays off. Turning it off is always allowed.
                    if (it && LocalRepository(activity.application as Core).highlightersReachMax(highlighter)) {
                        Toast.makeText(activity, activity.getString(R.string.highlighter_add_max, 10), Toast.LENGTH_SHORT).show()
                    } else {
                        showInNav = it
                    }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) }
                    TextButton(onClick = {
                        if (word.isNotBlank()) {
                            highlighter.word = word
                            highlighter.caseSensitive = matchCase
                            highlighter.showInNav = showInNav
                            // The callback runs before dismissing, while the dialog is still
                            // shown.
                            onInputed(highlighter)
                            onDismiss()
                        }
                    }) { Text(stringResource(actionBtnResId)) }
                }
            }
        }
    }

    @Composable
    private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label takes the spare width, which pushes the switch to the row's end.
            Text(label, Modifier.weight(1f))
            Switch(checked, onChange)
        }
    }
}
