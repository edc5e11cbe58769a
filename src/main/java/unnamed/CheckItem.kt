/*
 * A full-width row whose tap and check box both report the new state through onCheckedChange. The
 * caller keeps the state and passes it back as checked.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** One option of a dialog: a check box and its label; a tap toggles it. */
@Composable
fun setItem(checked: Boolean, titleRes: Int, onCheckedChange: (Boolean) -> kotlin.Unit) {
    // The row passes the negation of checked, so a tap on the label toggles the option just as a
    // tap on the box does.
    Row(Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(stringResource(titleRes))
    }
}
