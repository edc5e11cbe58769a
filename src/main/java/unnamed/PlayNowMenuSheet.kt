/*
 * Compose bottom sheet that lists the play list. A PlaylistController is created once and synced
 * at once; its items are then drawn with the row at the current position in the primary color. A
 * row tap calls playAt with the row's index, and the clear button calls deleteItem with the item.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.service.play.PlayService

/**
 * The play list (PlaylistController): the item playing now stands out; a tap plays an item, its
 * button takes it off the list.
 */
@Composable
fun PlayNowMenuSheet(core: Core, playService: () -> PlayService?, onDismiss: () -> kotlin.Unit) {
    // remember keeps one controller across recompositions, and syncItems runs only when it is
    // created, so the list is loaded when the sheet first composes.
    val controller = remember { PlaylistController(core, playService).also { it.syncItems() } }
    TitledBottomSheet(title = stringResource(R.string.category_play), onDismiss = onDismiss) {
        LazyColumn(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            // The highlight compares indices, so it follows controller.position, not the item
            // itself: with position 2, only the third row is tinted.
            itemsIndexed(controller.items) { index, item ->
                val color = if (index == controller.position) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                Row(
                    Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { controller.playAt(index) }.padding(start = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A missing title shows as an empty label, while the row keeps its minimum
                    // height of 48 dp.
                    AppText(item.data?.title.orEmpty(), Modifier.weight(1f), TextSize.SMALL, color)
                    IconButton(onClick = { controller.deleteItem(item) }) {
                        Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.play_remove))
                    }
                }
            }
        }
    }
}
