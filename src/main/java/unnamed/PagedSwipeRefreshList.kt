/*
 * Wraps a lazy column or a staggered grid in one shared container that adds pull-to-refresh, a
 * bottom overscroll drag with a footer icon, and scroll-direction callbacks. Each wrapper puts its
 * lazy state into a refresh-state object and hands PagedSwipeRefreshLayout a builder lambda. The
 * layout calls that lambda with a modifier that carries the nested scroll connection and the
 * upward shift, plus the drag offset in dp for the footer. The drag offset, the direction
 * accumulator and the current direction live in remembered state that the layout shares with its
 * effects, pointer handler and connection. handleOverscrollDrag turns raw drag deltas into
 * onPullUp or onPullDown calls.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt

// ---------- 常量 ----------

const val OverscrollThreshold = 8.0f

// ---------- 逻辑函数 ----------

/**
 * 累计滚动偏移，超过阈值后判断滚动方向并回调
 */
internal fun handleOverscrollDrag(
    offset: MutableFloatState,
    direction: MutableState<OverscrollDirection?>,
    callbacks: RefreshCallbacks,
    dragDelta: Float,
    source: NestedScrollSource,
) {
    // Deltas from the SideEffect source, such as fling motion, only clear the accumulator, so only
    // direct scrolling can change the direction.
    when {
        source == NestedScrollSource.SideEffect -> {
            offset.floatValue = 0f
        }
        else -> {
            // The delta is negated, so a negative dragDelta builds toward DOWN. For example,
            // deltas of -3, -3 and -3 accumulate to 3, 6 and then 9, which passes the threshold of
            // 8 and gives DOWN.
            val deltaY = -dragDelta
            // A zero delta leaves both the accumulator and the direction untouched.
            if (deltaY == 0f) return

            // Deltas of opposite sign cancel in the sum, so small back-and-forth movements never
            // reach the threshold.
            val newOffset = offset.floatValue + deltaY
            // The comparison is strict, so an accumulated value of exactly 8 keeps accumulating.
            // Crossing the threshold always resets the sum, even when the direction does not
            // change.
            if (abs(newOffset) > OverscrollThreshold) {
                offset.floatValue = 0f
                val newDirection = when {
                    newOffset > 0 -> OverscrollDirection.DOWN
                    else -> OverscrollDirection.UP
                }
                // Repeating the current direction returns early, so each callback fires once per
                // change of direction and not once per threshold crossing.
                if (newDirection == direction.value) return

                direction.value = newDirection
                when (newDirection) {
                    OverscrollDirection.UP -> callbacks.onPullUp()
                    OverscrollDirection.DOWN -> callbacks.onPullDown()
                }
            } else {
                offset.floatValue = newOffset
            }
        }
    }
}

// ---------- Composable 函数 ----------

/**
 * 分页列表
 * 这是一个视图组件，不包含业务逻辑
 */
@Composable
fun PagedSwipeRefreshList(
    refreshing: Boolean,
    enabled: Boolean,
    showFooter: Boolean,
    loadingText: String = "Loading",
    footerIndex: Int,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    overscroll: OverscrollInfo? = null,
    footerLength: Int = 2,
    canLoadMore: Boolean = false,
    callbacks: RefreshCallbacks,
    content: @Composable BoxScope.() -> Unit = {},
    listContent: LazyListScope.() -> Unit
) {
    // The wrapper is rebuilt only when a different LazyListState is passed in, so the layout's
    // effects, which are keyed on it, restart only then.
    val refreshListState = remember(listState) { LazyListRefreshState(listState) }
    PagedSwipeRefreshLayout(
        state = refreshListState,
        refreshing = refreshing,
        enabled = enabled,
        showFooter = showFooter,
        loadingText = loadingText,
        footerIndex = footerIndex,
        modifier = modifier,
        overscroll = overscroll,
        footerLength = footerLength,
        canLoadMore = canLoadMore,
        callbacks = callbacks,
        content = content,
        listContent = { mod, overscrollOffset ->
            LazyColumn(
                modifier = mod,
                state = listState,
            ) {
                // A positive footerIndex selects list mode. The empty items at both ends shift the
                // caller's items by one index, so caller item n sits at index n + 1. Zero or a
                // negative value shows only the empty-state content.
                if (footerIndex > 0) {
                    item {}
                    listContent()
                    // The fixed key keeps the footer's identity, and so its running animations,
                    // when the items before it change.
                    item(key = "__paged_swipe_footer__") {
                        ListFooter(enabled, showFooter, loadingText, overscrollOffset, overscroll)
                    }
                    item {}
                } else {
                    item {
                        // fillParentMaxSize makes the empty-state content fill the viewport of the
                        // LazyColumn.
                        Box(Modifier.fillParentMaxSize()) {
                            content()
                        }
                    }
                }
            }
        }
    )
}

/**
 * 分页瀑布流
 */
@Composable
fun PagedSwipeRefreshStaggeredGrid(
    refreshing: Boolean,
    enabled: Boolean,
    showFooter: Boolean,
    loadingText: String = "Loading",
    footerIndex: Int,
    modifier: Modifier = Modifier,
    gridState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    columns: StaggeredGridCells = StaggeredGridCells.Adaptive(360.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(0.dp),
    verticalItemSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    overscroll: OverscrollInfo? = null,
    footerLength: Int = 2,
    canLoadMore: Boolean = false,
    callbacks: RefreshCallbacks,
    content: @Composable BoxScope.() -> Unit = {},
    listContent: LazyStaggeredGridScope.() -> Unit
) {
    // As in the list variant, a new wrapper is made only for a new grid state.
    val refreshGridState = remember(gridState) { StaggeredGridRefreshState(gridState) }
    PagedSwipeRefreshLayout(
        state = refreshGridState,
        refreshing = refreshing,
        enabled = enabled,
        showFooter = showFooter,
        loadingText = loadingText,
        footerIndex = footerIndex,
        modifier = modifier,
        overscroll = overscroll,
        footerLength = footerLength,
        canLoadMore = canLoadMore,
        callbacks = callbacks,
        content = content,
        listContent = { mod, overscrollOffset ->
            // 空状态时占满整个可视区域
            val viewportHeight by remember(gridState) {
                // The staggered grid scope has no fillParentMaxSize, so the empty-state height is
                // taken from the measured viewport. derivedStateOf republishes the value only when
                // that difference actually changes.
                derivedStateOf {
                    gridState.layoutInfo.let { it.viewportEndOffset - it.viewportStartOffset }
                }
            }
            LazyVerticalStaggeredGrid(
                columns = columns,
                modifier = mod,
                state = gridState,
                contentPadding = contentPadding,
                verticalItemSpacing = verticalItemSpacing,
                horizontalArrangement = horizontalArrangement,
            ) {
                if (footerIndex > 0) {
                    // The FullLine span makes the padding items and the footer cross every column
                    // instead of taking a single lane.
                    item(span = StaggeredGridItemSpan.FullLine) {}
                    listContent()
                    item(key = "__paged_swipe_footer__", span = StaggeredGridItemSpan.FullLine) {
                        ListFooter(enabled, showFooter, loadingText, overscrollOffset, overscroll)
                    }
                    item(span = StaggeredGridItemSpan.FullLine) {}
                } else {
                    item(span = StaggeredGridItemSpan.FullLine) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(with(LocalDensity.current) { viewportHeight.toDp() })
                        ) {
                            content()
                        }
                    }
                }
            }
        }
    )
}

/**
 * 列表底部：加载中提示或越界滚动图标
 */
@Composable
fun ListFooter(
    enabled: Boolean,
    showFooter: Boolean,
    loadingText: String = "Loading",
    overscrollOffset: Dp,
    overscroll: OverscrollInfo?,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // There are four outcomes. Enabled with showFooter shows the loading row, enabled alone
        // shows nothing, disabled with overscroll info shows the drag icon, and disabled without
        // it shows nothing.
        if (enabled && showFooter) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.padding(8.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = loadingText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        } else if (enabled) {
            // 此状态下不显示内容
        } else if (overscroll != null) {
            // The two distances can be given in either order, because min and max are taken here.
            val minDistance = minOf(overscroll.startDistance, overscroll.endDistance)
            // With startDistance 40dp and endDistance 80dp, an offset of 30dp gives level 0, 50dp
            // gives 1 and 90dp gives 2. Level 1 shows the icon, and level 2 switches it to primary
            // colors.
            val level = when {
                overscrollOffset >= maxOf(overscroll.startDistance, overscroll.endDistance) -> 2
                overscrollOffset >= minDistance -> 1
                else -> 0
            }
            val reached = level >= 2
            val containerColor by animateColorAsState(
                if (reached) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                spring(),
                "bottomOverscrollContainerColor",
            )
            val contentColor by animateColorAsState(
                if (reached) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                spring(),
                "bottomOverscrollContentColor",
            )
            // Alpha and size both animate toward zero at level 0, so the circle fades and shrinks
            // away rather than vanishing at once.
            val iconAlpha by animateFloatAsState(
                if (level > 0) 1.0f else 0.0f,
                tween(200),
                label = "bottomOverscrollIconAlpha",
            )
            val iconSize by animateDpAsState(
                if (level > 0) 32.dp else 0.dp,
                tween(200),
                "bottomOverscrollIconSize",
            )
            // The size comes first in the modifier chain, so the clip and the background follow
            // the animated size while the inner icon keeps a fixed 20dp.
            Box(
                Modifier
                    .size(iconSize)
                    .alpha(iconAlpha)
                    .clip(CircleShape)
                    .background(containerColor),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    overscroll.icon,
                    overscroll.contentDescription,
                    Modifier.size(20.dp),
                    tint = contentColor,
                )
            }
        }
    }
}

/**
 * 下拉刷新、越界拖动和滚动方向检测的通用容器
 */
@Composable
fun <S : PagedSwipeRefreshListState> PagedSwipeRefreshLayout(
    state: S,
    refreshing: Boolean,
    enabled: Boolean,
    showFooter: Boolean,
    loadingText: String = "Loading",
    footerIndex: Int,
    modifier: Modifier = Modifier,
    overscroll: OverscrollInfo? = null,
    footerLength: Int = 2,
    canLoadMore: Boolean = false,
    callbacks: RefreshCallbacks,
    content: @Composable BoxScope.() -> Unit = {},
    listContent: @Composable (Modifier, Dp) -> Unit
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val hapticFeedback = LocalHapticFeedback.current
    // 列表被越界拖动的偏移（px）
    val offset = remember { mutableFloatStateOf(0f) }
    // 判断滚动方向用的累计偏移（px）
    val directionOffset = remember { mutableFloatStateOf(0f) }
    val direction = remember { mutableStateOf<OverscrollDirection?>(null) }
    // Both thresholds are converted from dp to pixels for comparison with the pixel offset.
    // Without overscroll info they are 0.
    val minPx = remember(overscroll, density) {
        if (overscroll != null) {
            with(density) { minOf(overscroll.startDistance, overscroll.endDistance).toPx() }
        } else {
            0f
        }
    }
    val maxPx = remember(overscroll, density) {
        if (overscroll != null) {
            with(density) { maxOf(overscroll.startDistance, overscroll.endDistance).toPx() }
        } else {
            0f
        }
    }
    // The overscrollState and pointerOverscrollState holders track the same parameter. They let
    // long-lived objects read the latest overscroll and maxPx without being rebuilt.
    val overscrollState = rememberUpdatedState(overscroll)
    val maxPxState = rememberUpdatedState(maxPx)
    val pointerOverscrollState = rememberUpdatedState(overscroll)
    // The level is held across recompositions for StateUpdateEffect, which receives it together
    // with the haptic feedback.
    val overscrollLevel = remember { mutableIntStateOf(0) }

    // offset.floatValue is a key, so this effect restarts on every change to the drag offset.
    LaunchedEffect(
        offset.floatValue, minPx, maxPx, overscroll,
        block = StateUpdateEffect(offset, maxPx, minPx, overscroll, hapticFeedback, overscrollLevel),
    )

    // The connection is recreated whenever overscroll, the state wrapper, enabled or maxPx
    // changes, and it shares the same offset and direction holders with handleOverscrollDrag's
    // parameters.
    val connection = remember(overscrollState.value, state, enabled, maxPx) {
        NestedScrollConnection(enabled, offset, directionOffset, direction, callbacks, overscrollState, maxPx, state)
    }

    // This effect restarts whenever the footer position, footer length, enabled, showFooter or the
    // state wrapper changes.
    LaunchedEffect(
        footerIndex, enabled, showFooter, footerLength, state,
        block = VisibleRangeEffect(state, footerIndex, footerLength, enabled, showFooter, callbacks),
    )
    // The next three effects are keyed only on the state wrapper, so they keep running across
    // recompositions and restart only for a new list or grid state.
    LaunchedEffect(state, block = ScrollEdgeEffect(state, callbacks))
    LaunchedEffect(state, block = PositionEffect(state, callbacks))
    LaunchedEffect(state, block = RefreshingEffect(state, offset, scope))

    // Reading offset.floatValue during composition recomposes the layout as the drag moves, which
    // keeps the footer's level in step with the drag.
    val offsetDp = with(density) { offset.floatValue.toDp() }
    // The pointer handler sits on the outer Box, and the nested scroll connection sits on the list
    // itself, so they see input at different levels.
    val layoutContent: @Composable () -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .pointerInput(Unit, PointerInputHandler(offset, scope, maxPxState, pointerOverscrollState))
        ) {
            listContent(
                Modifier
                    .fillMaxSize()
                    .nestedScroll(connection)
                    .offset { IntOffset(0, -offset.floatValue.roundToInt()) },
                offsetDp,
            )
        }
    }

    // When canLoadMore is true, the pull-to-refresh box is left out entirely, so pulling down
    // cannot call onRefresh.
    if (canLoadMore) {
        Box(modifier.fillMaxSize()) {
            layoutContent()
        }
    } else {
        val pullToRefreshState = rememberPullToRefreshState()
        // refreshing is passed both to the box and to its indicator, so the spinner follows the
        // caller's flag and not only the gesture.
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = callbacks.onRefresh,
            modifier = modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = refreshing,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 72.dp),
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    color = MaterialTheme.colorScheme.primary,
                )
            },
        ) {
            layoutContent()
        }
    }
}
