package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.renvavel.feedme.bo.CategoryNode
import kotlinx.coroutines.flow.StateFlow

/**
 * The navigation drawer (NavComposableKt.NavComposable) as Kotlin callers call it: the state, the
 * four header actions (log out, sync, account line, about), then opening, editing (long press),
 * marking read and the view-type choice.
 */
@Composable
fun NavScreen(
    navListFlow: StateFlow<NavListState>,
    onLogout: () -> Unit,
    onSync: () -> Unit,
    onToggleAccount: () -> Unit,
    onAbout: () -> Unit,
    onNodeOpen: (CategoryNode) -> Unit,
    onNodeEdit: (CategoryNode) -> Unit,
    onNodeLongPress: (CategoryNode) -> Unit,
    onSortChanged: (Int) -> Unit,
) {
    NavComposableKt.NavComposable(
        navListFlow, onLogout, onSync, onToggleAccount, onAbout,
        onNodeOpen, onNodeEdit, onNodeLongPress, onSortChanged,
        Composer(currentComposer), 0, 0,
    )
}
