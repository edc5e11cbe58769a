/*
 * Builds a Compose screen frame: caller content fills a Box, with an animated top bar, an optional
 * bottom bar and an optional floating action button drawn over it. isBarVisible drives all three
 * animations together. ActionBar splits a list of actions between inline icons and a MoreVert
 * dropdown. actionLabel and actionIcon resolve each action's text and image in the same order: the
 * action's extra value first, then the BaseAction state, then the action's own resource id. The
 * padding helpers offset a modifier by the bar heights.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.renvavel.feedme.menu.BaseAction
import unnamed.ActionItem as Action

/**
 * Bar heights in dp, shared by the FAB offset and the padding helpers.
 */
const val ACTION_BAR_HEIGHT_DP = 64
const val TOP_BAR_HEIGHT_DP = 64
/**
 * Values passed as ActionBar's layout, the count of top actions shown as icons: 2 in the top bar,
 * 4 in the bottom bar.
 */
const val LAYOUT_TOP_ACTIONS = 2
const val LAYOUT_BOTTOM_ACTIONS = 4

/**
 * Action bar content:
 * - the first [layout] top actions are visible as icons
 * - the rest, followed by the bottom actions, go into a MoreVert overflow dropdown
 */
@Composable
fun ActionBar(
    topActions: List<Action> = emptyList(),
    bottomActions: List<Action> = emptyList(),
    layout: Int = LAYOUT_TOP_ACTIONS,
) {
    // Remembered per ActionBar. MoreVert toggles it, and dismissing the menu or choosing an item
    // resets it to false.
    var expanded by remember { mutableStateOf(false) }

    // With 5 top actions, 1 bottom action and layout 2, this gives 2 icons and an overflow of the
    // other 3 top actions plus the bottom one. With 3 top actions and layout 4, all 3 become icons
    // and only bottom actions overflow.
    val visibleActions = topActions.take(layout)
    val overflowActions =
        (topActions.drop(layout) + bottomActions)

    // Visible action buttons
    visibleActions.forEachIndexed { index, action ->
        if (index > 0) {
            // The gap goes only between icons, never before the first one.
            Spacer(modifier = Modifier.width(8.dp))
        }
        FmIconButton(
            painter = actionIcon(action),
            contentDescription = actionLabel(action),
            tint =
                if (action.isTintable()) {
                    // Non-tintable actions get a null tint instead of a theme colour.
                    MaterialTheme.colorScheme.onSurface
                } else {
                    null
                },
            onClick = { action.onActive() },
            onLongClick = { (action as? BaseAction)?.onLongClick() },
        )
    }

    // Overflow menu, only when there is something to put in it
    if (overflowActions.isNotEmpty()) {
        // This gap is added even when no icon precedes it, for example when topActions is empty.
        Spacer(modifier = Modifier.width(8.dp))
        // The Box anchors the DropdownMenu to the MoreVert button.
        Box {
            FmIconButton(
                imageVector = Icons.Default.MoreVert,
                tint = MaterialTheme.colorScheme.onSurface,
                contentDescription = "More",
                onClick = { expanded = !expanded },
            )
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                containerColor = MaterialTheme.colorScheme.surface,
            ) {
                // Each item closes the menu before running its action, so the menu is already
                // dismissed if the action changes the screen.
                overflowActions.forEach { action ->
                    DropdownMenuItem(
                        text = { Text(text = actionLabel(action)) },
                        onClick = {
                            expanded = false
                            action.onActive()
                        },
                        leadingIcon = {
                            FmIcon(
                                painter = actionIcon(action),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint =
                                    if (action.isTintable()) {
                                        MaterialTheme.colorScheme.onSurfaceVariant
                                    } else {
                                        null
                                    },
                            )
                        },
                    )
                }
            }
        }
    }
}

// ---- Scaffold-level components ----

@Composable
fun FmScaffold(
    title: String,
    navIcon: Int,
    onNavigationClick: BackNavigation = BackNavigation.NONE,
    onNavigationLongClick: () -> Unit = {},
    topActions: List<Action> = emptyList(),
    bottomActions: List<Action> = emptyList(),
    isShowSecondaryBottomBar: Boolean = false,
    action: Action? = null,
    articleListMode: ArticleListMode = ArticleListMode.Start,
    onSearch: () -> Unit = {},
    onMenu: () -> Unit = {},
    isBarVisible: Boolean = true,
    titleContent: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // Used only to decide whether the bottom bar is shown. It counts the floating action, so with
    // isShowSecondaryBottomBar set and only action given, the bar appears and its ActionBar draws
    // nothing.
    val allActions = listOfNotNull(action) + topActions + bottomActions
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first, so the bars and the button that follow in the Box are painted over the
        // content.
        content()
        // Passing -it offsets by the bar's full height, so it slides in from above and back out
        // upward.
        AnimatedVisibility(
            visible = isBarVisible,
            enter = slideInVertically { -it },
            exit = slideOutVertically { -it },
        ) {
            FmTopBar(
                title,
                navIcon,
                onNavigationClick,
                onNavigationLongClick,
                titleContent,
                onSearch,
                onMenu,
            ) {
                // The actions stay in the top bar unless the bottom bar is used
                if (!isShowSecondaryBottomBar) {
                    // The floating action is not in these lists and appears only as the button
                    // below.
                    ActionBar(topActions, bottomActions, LAYOUT_TOP_ACTIONS)
                }
            }
        }
        // The bottom bar appears only if some action exists. The floating button is drawn
        // separately and needs a non-null action.
        if (isShowSecondaryBottomBar && allActions.isNotEmpty()) {
            // Mirrors the top bar, sliding up from below by its own height.
            AnimatedVisibility(
                visible = isBarVisible,
                modifier = Modifier.align(Alignment.BottomStart),
                enter = slideInVertically { it },
                exit = slideOutVertically { it },
            ) {
                FmBottomBar {
                    // Gives up to 4 top actions as icons before overflowing.
                    ActionBar(topActions, bottomActions, LAYOUT_BOTTOM_ACTIONS)
                }
            }
        }
        if (action != null) {
            // Floating action button, placed on the side given by articleListMode
            AnimatedVisibility(
                visible = isBarVisible,
                modifier =
                    Modifier.align(
                        if (articleListMode == ArticleListMode.End) Alignment.BottomEnd else Alignment.BottomStart,
                    ),
                enter = scaleIn(),
                exit = scaleOut(),
            ) {
                // The button's own onClick is empty, and the inner FmIconButton handles taps and
                // long presses. Padding is applied outside in: the navigation bar inset, then 64
                // dp when the bottom bar is shown so the button sits above it, then a 16 dp
                // margin.
                FloatingActionButton(
                    onClick = {},
                    modifier =
                        Modifier.navigationBarsPadding()
                            .padding(bottom = if (isShowSecondaryBottomBar) ACTION_BAR_HEIGHT_DP.dp else 0.dp)
                            .padding(16.dp),
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = Color.Unspecified,
                ) {
                    FmIconButton(
                        painter = actionIcon(action),
                        contentDescription = actionLabel(action),
                        tint =
                            if (action.isTintable()) {
                                MaterialTheme.colorScheme.onPrimaryContainer
                            } else {
                                null
                            },
                        onClick = { action.onActive() },
                        onLongClick = { (action as? BaseAction)?.onLongClick() },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun FmScaffoldPreview() {
    // Renders the theme with no content.
    fmAppTheme {}
}

/**
 * Adds bottom padding equal to ACTION_BAR_HEIGHT_DP (64 dp) to the given modifier.
 */
fun paddedForBar(modifier: Modifier): Modifier {
    return modifier.padding(bottom = ACTION_BAR_HEIGHT_DP.dp)
}

/**
 * Same 64 dp bottom padding as paddedForBar.
 */
fun paddedForBarAlt(modifier: Modifier): Modifier {
    return modifier.padding(bottom = ACTION_BAR_HEIGHT_DP.dp)
}

@Composable
fun actionLabel(action: Action): String {
    // A non-null nameExtra is returned as is and no string resource is read.
    var nameExtra = action.nameExtra
    if (nameExtra == null) {
        val baseAction = action as? BaseAction
        val intValue: Int
        val nameState = baseAction?.nameState
        // A BaseAction with a non-null nameState overrides getName(). Any other action makes the
        // safe cast null and falls back to getName().
        intValue = if (nameState != null) nameState else action.getName()
        nameExtra = stringResource(intValue)
    }
    return nameExtra
}

@Composable
fun actionIcon(action: Action): Painter {
    val iconExtra: Drawable? = action.getIconExtra()
    val painter: Painter
    if (iconExtra != null) {
        // The Drawable is turned into a bitmap with toBitmap's default size and wrapped as a
        // painter, so it takes precedence over any resource id.
        painter = BitmapPainter(iconExtra.toBitmap().asImageBitmap())
    } else {
        val baseAction = action as? BaseAction
        val intValue: Int
        val iconState = baseAction?.iconState
        // Same fallback as actionLabel: iconState from a BaseAction, otherwise getIcon().
        intValue = if (iconState != null) iconState else action.getIcon()
        painter = painterResource(intValue)
    }
    return painter
}

/**
 * Adds top padding of TOP_BAR_HEIGHT_DP (64 dp), not bottom padding.
 */
fun paddedBottom(modifier: Modifier): Modifier {
    return modifier.padding(top = TOP_BAR_HEIGHT_DP.dp)
}
