/*
 * Shows a chapter list inside a titled bottom sheet, highlighting and scrolling to the chapter
 * playing at the given position. The public sheet only wraps the private content in
 * TitledBottomSheet with onDismiss. The content computes the current index on each composition,
 * uses it both to color rows and to key a scroll effect, and reports a tapped row's Chapter
 * through onClick. The preview renders the content alone, without the sheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R

@Composable
fun ChaptersBottomSheet(
    list: List<Chapter>,
    position: Int = 0,
    onClick: (Chapter) -> Unit,
    onDismiss: () -> Unit,
) {
    TitledBottomSheet(title = stringResource(R.string.play_chapters), onDismiss = onDismiss) {
        ChaptersSheetContent(list, position, onClick)
    }
}

@Composable
private fun ChaptersSheetContent(list: List<Chapter>, position: Int, onClick: (Chapter) -> Unit) {
    // The current chapter is the last one that starts at or before the position
    val index = list.indexOfLast { it.startTime <= position }
    val listState = rememberLazyListState()
    // Keyed on index, so the list scrolls again only when playback crosses into another chapter,
    // and it stays put when no chapter matches.
    LaunchedEffect(index) { if (index >= 0) listState.animateScrollToItem(index) }
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        itemsIndexed(list) { itemIndex, item ->
            val selected = itemIndex == index
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .background(
                        if (selected) MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.16f)
                        else MaterialTheme.colorScheme.surface
                    )
                    .clickable { onClick(item) }
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val labelColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
                val titleColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                AppText(text = ToastUtils.formatTime(item.startTime.toInt()), textSize = TextSize.SMALL, color = labelColor)
                // A null title renders as an empty string, and weight lets the title take the rest
                // of the row after the time label.
                AppText(text = item.title ?: "", modifier = Modifier.weight(1f).padding(start = 8.dp), textSize = TextSize.SMALL, color = titleColor)
            }
        }
    }
}

@PreviewApp
@Composable
fun ChaptersBottomSheetPreview() {
    AppTheme {
        // Position 0 selects the first chapter, whose start time is 0.
        ChaptersSheetContent(
            listOf(
                Chapter(startTime = 0, title = "chapter1", href = null, image = null),
                Chapter(startTime = 1, title = "chapter2", href = null, image = null),
                Chapter(startTime = 10, title = "chapter3", href = null, image = null),
            ),
            0,
            {},
        )
    }
}
