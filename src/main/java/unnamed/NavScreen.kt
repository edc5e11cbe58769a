package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType
import kotlinx.coroutines.flow.StateFlow

/**
 * The navigation drawer as NavFragment shows it: the account line with its actions (log out,
 * sync, account details, about), then the entries of the category tree with their unread counts;
 * an expanded entry shows its children (a category's feeds). A tap opens a node, a long press its
 * menu, a tap on the count marks the node read.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NavScreen(
    navListFlow: StateFlow<NavListState>,
    onLogout: () -> Unit,
    onSync: () -> Unit,
    onToggleAccount: () -> Unit,
    onAbout: () -> Unit,
    onNodeOpen: (CategoryNode) -> Unit,
    onNodeLongClick: (CategoryNode) -> Unit,
    onNodeMarkRead: (CategoryNode) -> Unit,
    onViewTypeSelected: (Int) -> Unit,
) {
    val state by navListFlow.collectAsStateWithLifecycle()
    // The article list's view types, in the order of the account's viewType.
    val viewTypes = stringArrayResource(R.array.entries_list_setting_ui_artlist_style)
    Column(Modifier.fillMaxSize()) {
        Text(
            state.accountTypeName ?: "",
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.clickable { onToggleAccount() }.padding(16.dp),
        )
        if (state.showAccountInfo) {
            listOfNotNull(state.email, state.subtitle).forEach {
                Text(it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
        Row {
            TextButton(onClick = onSync) { Text(stringResource(R.string.action_sync)) }
            TextButton(onClick = onAbout) { Text(stringResource(R.string.about)) }
            TextButton(onClick = onLogout) { Text(stringResource(R.string.logout)) }
        }
        HorizontalDivider()
        LazyColumn(Modifier.fillMaxWidth()) {
            state.entries.forEach { entry ->
                val rows = listOf(entry.node) + if (entry.expanded) entry.node.children else emptyList()
                rows.forEachIndexed { depth, node ->
                    item {
                        when (node.type) {
                            CategoryNodeType.DIVIDER -> HorizontalDivider()
                            CategoryNodeType.VIEW_TYPE_BAR -> Row {
                                viewTypes.forEachIndexed { index, label ->
                                    TextButton(onClick = { onViewTypeSelected(index) }) {
                                        Text(label, fontWeight = if (state.viewType == index) FontWeight.Bold else FontWeight.Normal)
                                    }
                                }
                            }
                            else -> NavRow(node, if (depth == 0) 0 else 1, state.selectedId == node.idForSelect(),
                                onNodeOpen, onNodeLongClick, onNodeMarkRead)
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun NavRow(
    node: CategoryNode,
    level: Int,
    selected: Boolean,
    onOpen: (CategoryNode) -> Unit,
    onLongClick: (CategoryNode) -> Unit,
    onMarkRead: (CategoryNode) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
            .combinedClickable(onClick = { onOpen(node) }, onLongClick = { onLongClick(node) })
            .padding(start = (16 + 24 * level).dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
    ) {
        Text(node.title, modifier = Modifier.weight(1f), maxLines = 1)
        if (node.count > 0) {
            Text(node.count.toString(), modifier = Modifier.clickable { onMarkRead(node) })
        }
    }
}

