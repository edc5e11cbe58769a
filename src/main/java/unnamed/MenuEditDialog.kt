/*
 * Shows a dialog where the user reorders a caller-owned mutable list of MenuConfig entries by
 * dragging, with save and reset passed back through callbacks. MenuEditView puts each entry in a
 * lazy column inside a reorderable item. Category-1 entries render as CategoryHeader and the
 * others as MenuItemRow with a drag handle. A drag edits the list in place only after isMovable
 * accepts the indices, and buildKey supplies one key for both the lazy list and the reorder state.
 * MenuItemRow takes its icon and label from resource ids, or from the entry's extra value through
 * InstalledShareAction when those ids are zero.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import android.content.Context
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.MenuConfig
import com.renvavel.feedme.menu.InstalledShareAction
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun CategoryHeader(name: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                RoundedCornerShape(Dimens.cornerRadius),
            )
            .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
        AppText(name, Modifier, TextWeight.MEDIUM)
    }
}

@Composable
fun MenuEditView(
    list: MutableList<MenuConfig>,
    onSave: () -> Unit,
    onReset: () -> Unit,
) {
    val context = LocalContext.current
    val state = rememberLazyListState()

    // A move removes the entry at the source index and inserts it at the target. For example,
    // moving from 3 to 1 turns [a,b,c,d] into [a,d,b,c]. Lazy-list indices match list indices
    // because each list entry produces exactly one item.
    val reorderableState = rememberReorderableLazyListState(state) { from, to ->
        if (isMovable(list, from.index, to.index)) {
            list.add(to.index, list.removeAt(from.index))
        }
    }

    ActionDialog(
        title = stringResource(R.string.menu_edit_title),
        positiveText = stringResource(R.string.common_save),
        onPositive = onSave,
        neutralText = stringResource(R.string.common_reset),
        onNeutral = onReset,
        scrollable = false,
    ) {
        // The weight with fill = false caps the list at the space left in the dialog and lets it
        // shrink when it has few entries.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
            state = state,
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // Keys must be unique in the list, and the same value must be passed to
            // ReorderableItem so the drag state can find the row.
            items(list, key = { config -> buildKey(config) }) { config ->
                ReorderableItem(reorderableState, key = buildKey(config)) { isDragging ->
                    if (config.category == 1) {
                        CategoryHeader(name = stringResource(config.name))
                    } else {
                        MenuItemRow(
                            config = config,
                            context = context,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                            isDragging = isDragging,
                            handleModifier = Modifier.draggableHandle(),
                        )
                    }
                }
            }
        }
    }
}

// Index 0 is never a drop target; slots 1 and 2 are blocked while the item at 1 is of category 2,
// unless the dragged item comes from slot 1 itself.
private fun isMovable(list: List<MenuConfig>, fromIndex: Int, toIndex: Int): Boolean {
    // With a category-2 entry at index 1, dragging from 4 to 2 is refused, dragging from 1 to 2 is
    // allowed, and dragging from 4 to 3 is allowed.
    if (toIndex == 0) return false
    val isFromSecond = fromIndex == 1
    if (!isFromSecond && (toIndex == 1 || toIndex == 2)) {
        val secondConfig = list.getOrNull(1)
        if (secondConfig != null && secondConfig.category == 2) {
            return false
        }
    }
    return true
}

// Stable key shared by the lazy list and the reorder state.
private fun buildKey(config: MenuConfig): Any {
    // Category entries are keyed by type alone, so two categories with the same type would get the
    // same key.
    if (config.category == 1) {
        return "category_${config.type}"
    }
    // A null extra becomes an empty suffix. For example, id 5 with no extra gives "item_5_".
    return "item_${config.id}_${config.extra ?: ""}"
}

@Preview
@Composable
fun MenuEditViewPreview() {
    AppTheme {
        MenuEditView(
            list = mutableListOf(),
            onSave = {},
            onReset = {},
        )
    }
}

@Composable
fun MenuItemRow(
    config: MenuConfig,
    context: Context,
    contentColor: Color,
    isDragging: Boolean,
    handleModifier: Modifier = Modifier,
    rowModifier: Modifier = Modifier,
) {
    // The share icon is loaded only when no icon id is set, and it is reloaded only when extra
    // changes.
    val shareAction = remember(config.extra) {
        if (config.icon == 0) {
            config.extra?.let { InstalledShareAction.loadIcon(context, it) }
        } else {
            null
        }
    }
    // The id is first resolved as a styleable attribute. If that lookup throws, config.icon itself
    // is used as the drawable id.
    val iconRes = remember(config.icon) {
        if (config.icon != 0) {
            try {
                com.renvavel.utils.AttrUtils.getResourceId(context, R.styleable.MyView, config.icon)
            } catch (e: Exception) {
                config.icon
            }
        } else {
            0
        }
    }
    // A loaded share icon takes priority over a resource icon. If there is neither, the icon slot
    // stays empty at its full size.
    val iconPainter = when {
        shareAction != null -> BitmapPainter(shareAction.toBitmap().asImageBitmap())
        iconRes != 0 -> painterResource(id = iconRes)
        else -> null
    }
    // A zero name id means the label comes from the installed share action, so extra must be
    // non-null here or the !! throws.
    val labelText = if (config.name == 0) {
        InstalledShareAction.loadLabel(context, config.extra!!)
    } else {
        context.getString(config.name)
    }
    // When fixedColor is set, the icon is drawn with no tint and keeps its own colors.
    val resolvedContentColor = if (config.fixedColor) {
        Color.Unspecified
    } else {
        contentColor
    }
    val background = if (isDragging) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
    } else {
        Color.Transparent
    }

    Row(
        modifier = rowModifier
            .fillMaxWidth()
            .height(48.dp)
            .background(background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            if (iconPainter != null) {
                Image(
                    painter = iconPainter,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = if (resolvedContentColor != Color.Unspecified) {
                        ColorFilter.tint(resolvedContentColor)
                    } else {
                        null
                    },
                )
            }
        }
        AppText(
            labelText,
            Modifier
                .weight(1f)
                .padding(start = 8.dp),
            TextWeight.MEDIUM,
        )
        // The handle always takes contentColor, even when fixedColor is set. Attaching
        // handleModifier here makes this icon the only place where a drag can start.
        Image(
            painter = painterResource(id = R.drawable.ic_drag_vertical),
            contentDescription = null,
            modifier = handleModifier
                .size(48.dp)
                .padding(12.dp),
            colorFilter = ColorFilter.tint(contentColor),
        )
    }
}
