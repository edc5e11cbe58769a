/*
 * Lays out a padded dialog body with a title over the caller's content.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A dialog body: its title above its content. */
@Composable
fun TitledColumn(title: String, content: @Composable ColumnScope.() -> kotlin.Unit) {
    // 24 dp on all sides; the title keeps 16 dp below it before the content, which stacks in this
    // column.
    Column(Modifier.padding(24.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(bottom = 16.dp))
        content()
    }
}
