/*
 * Shows a dialog where the user drags categories into a new order, opens a category to reorder its
 * feeds, saves either level, or resets all category orders. CategorySortDialog keeps the visible
 * rows in one state list. Opening a category pushes a copy of that list onto a stack, and going
 * back or saving feeds pops it back. Saving numbers the rows from SORT_ID_START and writes them
 * through the category or feed repository; at the top level it then dismisses the dialog and
 * recreates the window. SortableRow draws each row, and isTopLevelList tells the two levels apart.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.R
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * First sort id written on save, so three rows get "1000", "1001" and "1002" in display order.
 */
const val SORT_ID_START = 1000

@Composable
fun CategorySortDialog(
    list: List<SortableItem>,
    core: Core,
    onDismiss: () -> Unit
) {
    // The hosting activity must be a WindowHost, since the cast throws otherwise; the window is
    // used for recreate and for showing the reset prompt.
    val window = LocalActivity.current as WindowHost
    // The list is copied once, and remember has no key, so a later change to list does not reach
    // the dialog.
    val items = remember { mutableStateListOf<SortableItem>().apply { addAll(list) } }
    // previous levels of the list; empty while the categories themselves are shown
    val stack = remember { mutableStateListOf<List<SortableItem>>() }
    // Holds the opened category's sortTitle; it is null while categories are shown.
    val currentTitle = remember { mutableStateOf<String?>(null) }
    val listState = rememberLazyListState()
    // Moves one row per drag step by removing it and re-inserting it at the target index, so
    // moving index 0 to 2 in [A, B, C] gives [B, C, A].
    val reorderableState = rememberReorderableLazyListState(listState) { from, to ->
        // the uncategorized folder stays at the end of the category list
        if (isTopLevelList(stack) && to.index == items.lastIndex && items[to.index].objId == "feedme_uncategorized_folder") {
            // Returning leaves items unchanged for this drag step.
            return@rememberReorderableLazyListState
        }
        items.add(to.index, items.removeAt(from.index))
    }

    Dialog(onDismissRequest = onDismiss) {
        val isRoot = stack.isEmpty()
        val title = if (isRoot) stringResource(R.string.subscribe_sort_title) else currentTitle.value
        // Only inside a category is a back action passed; it restores the stacked category list
        // and clears the title.
        val negative = if (isRoot) null else {
            {
                if (stack.isNotEmpty()) {
                    items.clear()
                    items.addAll(stack.removeAt(stack.lastIndex))
                    currentTitle.value = null
                }
            }
        }
        val positiveText = stringResource(R.string.common_save)
        // Every visible row gets a new sortId, so the saved order is exactly the current drag
        // order.
        val positive = {
            var sortId = SORT_ID_START
            items.forEach { item ->
                item.sortId = sortId.toString()
                sortId++
            }
            if (stack.isEmpty()) {
                // At the top level the rows are categories; filterIsInstance keeps only those for
                // saving.
                CategoryRepository.INSTANCE.saveCategories(items.filterIsInstance<Category>(), core)
                onDismiss()
                window.recreate()
            } else {
                // Inside a category only feeds are saved. The dialog stays open and returns to the
                // category list, whose sort ids are not rewritten here.
                FeedRepository.INSTANCE.saveFeeds(items.filterIsInstance<Feed>(), core)
                if (stack.isNotEmpty()) {
                    items.clear()
                    items.addAll(stack.removeAt(stack.lastIndex))
                    currentTitle.value = null
                }
            }
        }
        // The reset button is titled only at the top level, but neutralAction is passed at both
        // levels.
        val neutralTitle = if (isRoot) stringResource(R.string.subscribe_sort_reset_title) else null
        val neutralAction = { showResetConfirm(core, window, onDismiss) }
        BaseDialogWithButtons(
            title = title,
            negative = negative,
            positive = positive,
            positiveText = positiveText,
            neutralAction = neutralAction,
            neutralTitle = neutralTitle,
            cancelable = true,
        ) {
            // A weight with fill = false lets the list shrink to its content and grow no taller
            // than the remaining dialog height.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = false), state = listState) {
                // objId keys must be unique among the rows, because the reorder state and
                // ReorderableItem track rows by the same key.
                items(items, key = { it.objId }) { item ->
                    ReorderableItem(reorderableState, key = item.objId) { isDragging ->
                        SortableRow(
                            title = item.sortTitle,
                            tint = MaterialTheme.colorScheme.onSurface,
                            selected = isDragging,
                            showDrag = true,
                            onClick = {
                                if (isTopLevelList(stack) && item is Category) {
                                    // A copy is pushed because items is cleared on the next lines;
                                    // pushing items itself would save an empty list.
                                    stack.add(items.toMutableList())
                                    currentTitle.value = item.sortTitle
                                    items.clear()
                                    if (item.objId == "feedme_uncategorized_folder") {
                                        // The uncategorized folder loads its feeds through
                                        // getUncategorizedFeeds, unlike other categories, which load
                                        // by their own objId.
                                        items.addAll(FeedRepository.INSTANCE.getUncategorizedFeeds(core))
                                    } else {
                                        items.addAll(FeedRepository.INSTANCE.getFeedsByCategory(item.objId, core))
                                    }
                                }
                            },
                            dragModifier = Modifier.draggableHandle(),
                        )
                    }
                }
            }
        }
    }

}

/**
 * On OK, resets the stored category orders, runs onConfirm, which is the sort dialog's onDismiss,
 * and then recreates the window; cancel only closes the prompt.
 */
private fun showResetConfirm(core: Core, window: WindowHost, onConfirm: () -> Unit) {
    AppDialog.Builder(core)
        .setMessage(R.string.subscribe_sort_reset_tip)
        .setPositiveButton(android.R.string.ok) {
            SortOrderRepository.resetCategoryOrders(core)
            onConfirm()
            window.recreate()
        }
        .setNegativeButton(R.string.common_cancel)
        .show(window)
}


/**
 * Draws a 48 dp row whose whole area is clickable, while only the handle image carries
 * dragModifier and so starts a drag.
 */
@Composable
private fun SortableRow(
    title: String,
    tint: Color,
    selected: Boolean,
    showDrag: Boolean,
    onClick: () -> Unit,
    dragModifier: Modifier = Modifier,
    modifier: Modifier = Modifier
) {
    val baseModifier = modifier
        .fillMaxWidth()
        .height(48.dp)
    // A half-transparent primary background marks the row being dragged.
    val selectedBg = if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.5f) else Color.Transparent
    Row(
        modifier = baseModifier
            .background(selectedBg)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title all width left beside the 48 dp end slot, on one line.
        Text(title, modifier = Modifier.weight(1f).padding(start = 16.dp), maxLines = 1)
        if (showDrag) {
            Image(
                painter = painterResource(R.drawable.ic_drag_vertical),
                contentDescription = null,
                modifier = dragModifier
                    .size(48.dp)
                    .padding(12.dp),
                colorFilter = ColorFilter.tint(tint),
            )
        } else {
            // An empty box of the handle's size keeps titles the same width when no handle is
            // shown.
            Box(modifier = Modifier.size(48.dp))
        }
    }
}

@Preview
@Composable
private fun CategorySortPreview() {
    FmTheme {
        // Previews the dialog with no rows and a new Core.
        CategorySortDialog(list = mutableListOf(), core = Core(), onDismiss = {})
    }
}

/**
 * An empty stack means no category is open, so the category list is showing.
 */
private fun isTopLevelList(stack: List<List<SortableItem>>): Boolean {
    return stack.isEmpty()
}
