/*
 * Draws a scrollable radio list in a titled column. Through ListPrefDialog, it shows that list as
 * a dialog that stores the picked value as a string preference. entries are what the user reads
 * and values are what is stored, paired by index.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.core.Core
import com.renvavel.utils.DialogUtils

/** One choice among [items] ([selected] marked); a tap reports the item and its index, then closes. */
@Composable
fun SingleChoiceDialog(title: String, items: List<String>, selected: Int, onSelected: (String, Int) -> kotlin.Unit, onDismiss: () -> kotlin.Unit) {
    TitledColumn(title) {
        // Scrolling lets long lists fit inside the dialog.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            items.forEachIndexed { index, item ->
                Row(
                    Modifier.fillMaxWidth().clickable {
                        // The choice is reported before the dialog is closed.
                        onSelected(item, index)
                        onDismiss()
                    }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onClick null, the whole row takes the tap.
                    RadioButton(selected = index == selected, onClick = null)
                    Text(item, Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}

/** A list setting's dialog: the chosen value is saved under [key], then [onChanged] runs with it. */
object ListPrefDialog {
    @JvmStatic
    fun show(host: WindowHost, core: Core, key: String, titleRes: Int, entries: Array<String>, values: Array<String>,
             current: String?, onChanged: (String) -> kotlin.Unit) {
        // The title is read once, before the dialog is built.
        val title = host.getString(titleRes)
        // With values ["a","b"] and current "b", row 1 is marked; a null or unknown current gives
        // -1 and no row is marked.
        DialogUtils.showDialog(host, ComposeDialog { dismiss ->
            SingleChoiceDialog(title, entries.toList(), values.indexOf(current), { _, index ->
                core.putStringPref(key, values[index])
                // The preference is written before onChanged, so the callback can already read the
                // new value.
                onChanged(values[index])
            }, dismiss)
        })
    }
}
