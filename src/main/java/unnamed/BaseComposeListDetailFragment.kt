/*
 * A base fragment that hosts a Compose list-detail scaffold and shows one or two panes depending
 * on screen width. Subclasses supply the list and detail content and open an item through
 * loadDetailItem, which moves the shared navigator to the detail destination. The fragment's back,
 * closeDetail and getPaneMode all read that navigator, and it is assigned only during composition.
 * The detail pane reads the navigator's current content key and the detailVisible flag, and
 * reports its width and insets back to the subclass.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffold
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.calculatePaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.rememberPaneExpansionState
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.renvavel.feedme.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3AdaptiveApi::class)
abstract class BaseComposeListDetailFragment<T : Any>() : BaseFragment() {

    /**
     * Assigned during every composition of AdaptiveListDetailScreen, so any method that reads it
     * before the first composition throws UninitializedPropertyAccessException.
     */
    lateinit var listState: ThreePaneScaffoldNavigator<T>

    // 双栏模式下为 true 时详情栏不显示内容
    private val detailVisible = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                fmAppTheme(PrefsChecker.getThemeBean(core)) {
                    AdaptiveListDetailScreen()
                }
            }
        }
    }

    /**
     * navigateBack is a suspend call, so the work runs in lifecycleScope; onBackNavigated runs
     * only after back navigation inside the scaffold, never when the call falls through to the
     * base back.
     */
    override fun back() {
        lifecycleScope.launch {
            if (!listState.canNavigateBack()) {
                super.back()
            } else {
                listState.navigateBack()
                onBackNavigated()
            }
        }
    }

    /**
     * 子类可选覆写：在列表详情导航返回后调用
     */
    open fun onBackNavigated() {
    }

    fun showDetailPane() {
        // In single-pane mode this does nothing; in two-pane mode the detail pane then shows the
        // empty view until loadDetailItem clears the flag.
        if (isTwoPane()) detailVisible.value = true
    }

    /** The detail closes: the list shows again (navigated back from the detail). */
    fun closeDetail() {
        lifecycleScope.launch {
            // When the navigator has nothing to go back to, this does nothing.
            if (listState.canNavigateBack()) listState.navigateBack()
        }
    }

    /**
     * 子类在此响应详情区域的宽度与系统内缩量（单位 dp）
     */
    open fun onDetailInsetsChanged(
        widthDp: Float,
        bottomDp: Float,
        leftDp: Float,
        topDp: Float,
        rightDp: Float,
    ) {
    }

    /**
     * Two-pane is checked first, so DETAIL is returned only in single-pane mode with a back entry,
     * even when a detail item is open.
     */
    fun getPaneMode(): PaneMode = when {
        isTwoPane() -> PaneMode.TWO_PANE
        listState.canNavigateBack() -> PaneMode.DETAIL
        else -> PaneMode.LIST
    }

    /**
     * maxHorizontalPartitions is set to 1 or 2 by AdaptiveListDetailScreen, so this follows the
     * width check there rather than the window size class.
     */
    fun isTwoPane(): Boolean = listState.scaffoldDirective.maxHorizontalPartitions == 2

    fun hasDetailItem(): Boolean {
        // The content key is null while the navigator sits on a destination that carries no item,
        // such as the starting list.
        return ::listState.isInitialized && listState.currentDestination?.contentKey != null
    }

    /**
     * Any preference value other than the three named ones falls back to the single-column width.
     */
    fun getDetailWidthRes(): Int = when (core.mainPreferences.ui_layout_columns) {
        "Incompact" -> R.dimen.screen_detail_width_incompact
        "Default" -> R.dimen.screen_detail_width_default
        "Compact" -> R.dimen.screen_detail_width_compact
        else -> R.dimen.screen_detail_width_single_column
    }

    @Composable
    abstract fun renderList()

    @Composable
    abstract fun renderDetail(item: T)

    @Composable
    fun AdaptiveListDetailScreen() {
        val resources = LocalContext.current.resources
        val density = LocalDensity.current
        val availableWidth = LocalConfiguration.current.screenWidthDp.dp

        val listWidthPx = resources.getDimensionPixelSize(R.dimen.screen_list_width)
        val detailWidthPx = resources.getDimensionPixelSize(getDetailWidthRes())
        val twoPaneMinDp = with(density) { listWidthPx.toDp() + detailWidthPx.toDp() }
        // Two panes require the screen to fit the list width plus the chosen detail width: with
        // dimens of 300dp and 400dp, an 800dp screen gets 2 and a 600dp screen gets 1.
        val maxPartitions = if (availableWidth >= twoPaneMinDp) {
            2
        } else {
            1
        }

        val windowAdaptiveInfo = currentWindowAdaptiveInfo()
        // The directive is rebuilt only when width, partition count or adaptive info changes, and
        // a new directive is passed to the navigator.
        val scaffoldDirective = remember(availableWidth, maxPartitions, windowAdaptiveInfo) {
            calculatePaneScaffoldDirective(windowAdaptiveInfo).copy(
                maxHorizontalPartitions = maxPartitions,
                horizontalPartitionSpacerSize = 0.dp,
            )
        }
        listState = rememberListDetailPaneScaffoldNavigator<T>(scaffoldDirective = scaffoldDirective)
        val paneExpansionState = rememberPaneExpansionState()
        val detailsRatio = core.mainPreferences.ui_list_details_ratio

        // The effect reruns only when the ratio string or partition count changes, and a
        // single-pane layout leaves the expansion state alone.
        LaunchedEffect(detailsRatio, maxPartitions) {
            if (maxPartitions == 2) {
                // The first number of the ratio string becomes the first pane's share, so "40:60"
                // gives 0.4, and an unknown string gives an even split.
                val proportion = when (core.mainPreferences.ui_list_details_ratio) {
                    "30:70" -> 0.3f
                    "35:65" -> 0.35f
                    "40:60" -> 0.4f
                    "45:55" -> 0.45f
                    "50:50" -> 0.5f
                    "55:45" -> 0.55f
                    "60:40" -> 0.6f
                    "65:35" -> 0.65f
                    "70:30" -> 0.7f
                    else -> 0.5f
                }
                paneExpansionState.setFirstPaneProportion(proportion)
            }
        }
        ListDetailPaneScaffold(
            directive = listState.scaffoldDirective,
            value = listState.scaffoldValue,
            listPane = { listPaneContent() },
            detailPane = { detailPaneContent() },
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .cutoutPaddingInLandscape(),
            paneExpansionState = paneExpansionState,
        )
    }

    @Composable
    fun calcDetailPaneInsets(): PaneInsets {
        // Top and bottom come from the system bars, while left and right come only from the
        // display cutout.
        val sysBars = WindowInsets.systemBars.asPaddingValues()
        val sysTop = sysBars.calculateTopPadding()
        val sysBottom = sysBars.calculateBottomPadding()
        val sysHorizontal = WindowInsets.displayCutout.asPaddingValues()
        val layoutDirection = LocalLayoutDirection.current
        // Resolving with the layout direction gives physical left and right values, so the padding
        // does not swap in right-to-left layouts.
        val sysLeft = sysHorizontal.calculateLeftPadding(layoutDirection)
        val sysRight = sysHorizontal.calculateRightPadding(layoutDirection)
        return PaneInsets(
            sysLeft, sysTop, sysRight, sysBottom,
        )
    }

    suspend fun loadDetailItem(detail: T) {
        // The flag is cleared before navigating, so in two-pane mode the new item renders instead
        // of the empty view.
        detailVisible.value = false
        listState.navigateTo(ListDetailPaneScaffoldRole.Detail, detail)
    }

    @Composable
    private fun listPaneContent() {
        renderList()
    }

    @Composable
    private fun detailPaneContent() {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // A pane with zero width shows a placeholder and reports no insets.
            if (maxWidth > 0.dp) {
                val insets = calcDetailPaneInsets()
                // This runs on each recomposition of the box, passing plain dp floats in a
                // different order from the PaneInsets constructor.
                onDetailInsetsChanged(
                    maxWidth.value,
                    insets.bottom.value,
                    insets.left.value,
                    insets.top.value,
                    insets.right.value,
                )
                // Keeping the last non-null key lets the previous item keep rendering while the
                // destination has no key, such as during navigation back.
                val rememberedItem = rememberRetainedContent(listState.currentDestination?.contentKey)
                val visible = detailVisible.value
                if (rememberedItem != null && (!isTwoPane() || !visible)) {
                    // Keying by the item discards the detail's remembered state whenever a
                    // different item opens.
                    key(rememberedItem) {
                        renderDetail(rememberedItem)
                    }
                } else {
                    EmptyView(stringResource(R.string.common_no_feed_category_selected))
                }
            } else {
                EmptyView("...")
            }
        }
    }

    // 传入 null 时返回上一次保留的非空内容
    @Composable
    fun <T> rememberRetainedContent(value: T?): T? {
        // The retained value is written during composition, and a null argument never clears it.
        var retainedValue by remember { mutableStateOf<T?>(null) }
        if (value != null) {
            retainedValue = value
        }
        return value ?: retainedValue
    }
}
