/*
 * Kotlin entry points for two explore panes. Each takes plain callbacks that return Unit and
 * forwards them to the pane's own function. Every callback is wrapped so that it runs the given
 * one and then returns the unit value that function expects: qnv.a for the list,
 * UnitResult.INSTANCE for the detail. Both pass the current composer, together with fixed
 * arguments and mask values for the parameters they leave out.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.explore.ExploreFeedViewModel
import com.renvavel.feedme.ui.explore.ExploreViewModel
import com.renvavel.feedme.ui.explore.list.ExploreResult
import com.renvavel.feedme.ui.searchbar.SearchBarViewModel
import com.renvavel.rssparser.Rss

/**
 * The explore list (ExploreListPaneKt.exploreListPane) as the explore screen calls it: the search
 * bar and the results, each opened, subscribed or played through its callback; a tip's text goes
 * into the search bar. The drawer button shows (its default).
 */
@Composable
fun exploreListPane(
    viewModel: ExploreViewModel,
    searchBarViewModel: SearchBarViewModel,
    onBackClick: () -> Unit,
    onResultOpen: (ExploreResult) -> Unit,
    onSearchText: (String) -> Unit,
    onResultSelected: (ExploreResult) -> Unit,
    onResult: (ExploreResult) -> Unit,
) {
    // The mask is 4 or 8 or 16, which is 28. The two nulls and true fill the pane's arguments
    // before the callbacks, and 0 goes in as the changed flags.
    ExploreListPaneKt.exploreListPane(
        viewModel, searchBarViewModel, null, null, true,
        { onBackClick(); qnv.a },
        { onResultOpen(it); qnv.a },
        { onSearchText(it); qnv.a },
        { onResultSelected(it); qnv.a },
        { onResult(it); qnv.a },
        Composer(currentComposer).obf(), 0, 4 or 8 or 16,
    )
}

/**
 * The feed detail (ExploreFeedDetailPaneKt.ExploreFeedDetailPane) as the explore screen calls it:
 * the feed of [url] with its latest items; an item opens, its play button plays it, and the header
 * subscribes to the feed.
 */
@Composable
fun ExploreFeedDetailPane(
    viewModel: ExploreFeedViewModel,
    url: String,
    core: Core,
    backNavigation: BackNavigation,
    onBackClick: () -> Unit,
    onOpenLinkClick: (Rss.Channel.Item) -> Unit,
    onItemPlayClick: (Rss.Channel.Item) -> Unit,
    onSubscribeClick: (Rss.Channel) -> Unit,
) {
    // The mask is 8 or 16 or 0x400, which is 0x418 (1048). The two nulls sit between core and
    // backNavigation, and false follows the callbacks.
    ExploreFeedDetailPaneKt.ExploreFeedDetailPane(
        viewModel, url, core, null, null, backNavigation,
        object : Action<UnitResult> {
            // Back goes through an Action rather than a Callback because it takes no argument.
            override fun invoke(): UnitResult { onBackClick(); return UnitResult.INSTANCE }
        },
        Callback<Rss.Channel.Item, UnitResult> { onOpenLinkClick(it); UnitResult.INSTANCE },
        Callback<Rss.Channel.Item, UnitResult> { onItemPlayClick(it); UnitResult.INSTANCE },
        Callback<Rss.Channel, UnitResult> { onSubscribeClick(it); UnitResult.INSTANCE },
        false, Composer(currentComposer) as UiComposer, 0, 0, 8 or 16 or 0x400,
    )
}
