/*
 * Lays out a dialog's body in a padded column: the title, a middle part, and a right-aligned row
 * of buttons under it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A dialog body: its title, the content (scrolled when [scrollable]), and the buttons: the
 * [onTitle] one (when given) runs [onRefresh], the confirm one [onConfirm].
 */
@Composable
fun BaseDialogContent(
    title: String,
    confirmText: String,
    onConfirm: () -> kotlin.Unit,
    onTitle: String? = null,
    onRefresh: () -> kotlin.Unit = {},
    scrollable: Boolean = true,
    content: @Composable ColumnScope.() -> kotlin.Unit,
) {
    Column(Modifier.padding(24.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(bottom = 16.dp))
        // weight(1f, false) lets the middle part shrink to the space the title and buttons leave,
        // without stretching short content to fill it. This keeps the buttons on screen under long
        // content. With scrollable false, the content is not scrolled.
        Column(if (scrollable) Modifier.weight(1f, false).verticalScroll(rememberScrollState()) else Modifier.weight(1f, false)) {
            content()
        }
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
            // The extra button appears only when onTitle gives its label. It sits left of the
            // confirm button, and onRefresh does nothing unless a handler is given.
            if (onTitle != null) {
                TextButton(onClick = onRefresh) { Text(onTitle) }
            }
            TextButton(onClick = onConfirm) { Text(confirmText) }
        }
    }
}
