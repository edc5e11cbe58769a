/*
 * Runs the explore screen as a list/detail fragment: the list pane searches and shows results
 * through ExploreViewModel and a search bar, and the detail pane shows one feed's items through
 * ExploreFeedViewModel. onViewCreated wires everything up. It registers the fragment as listener
 * on both view models, resets the search bar, ties the feed model's loading flag to the loading
 * indicator, starts observing events and consumes any "url" argument as a first feed search.
 * subscribeAddArgs is Compose state shared by onSubscribe and renderList: setting it shows the
 * subscribe sheet and clearing it hides it. onResult and onItemClick both hand a playable item to
 * the core data loader's playNow.
 */
package com.renvavel.feedme.ui.explore

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.renvavel.feedme.R
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.ui.explore.list.ExploreResult
import com.renvavel.feedme.ui.searchbar.SearchBarEvent
import com.renvavel.feedme.ui.searchbar.SearchBarViewModel
import com.renvavel.feedme.ui.subscription.add.SubscribeAddBottomScreenImpl
import com.renvavel.rssparser.Rss
import com.renvavel.rssparser.RssDetector
import kotlinx.coroutines.launch
import unnamed.BackNavigation
import unnamed.BaseComposeListDetailFragment
import unnamed.CoreViewModelFactory
import unnamed.ExploreFeedDetailPane
import unnamed.FeedRepository
import unnamed.PlaybackController
import unnamed.RssLinkDetector
import unnamed.RssUrlValidator
import unnamed.SearchBarConfig
import unnamed.SearchBarState
import unnamed.SearchType
import unnamed.SubscribeError
import unnamed.exploreListPane
import unnamed.showToast
import unnamed.showToastText

class ExploreFragment :
    BaseComposeListDetailFragment<String>(),
    ExploreViewModel.Listener,
    ExploreFeedViewModel.ExploreListener {

    /**
     * Each view model is created lazily on first access; this one and searchBarViewModel get a
     * CoreViewModelFactory built from core.
     */
    private val composeViewModel: ExploreViewModel by createViewModelLazy(
        ExploreViewModel::class,
        ActivityStoreProvider(this),
        ActivityExtrasProvider(null, this),
        { CoreViewModelFactory(core) }
    )
    private val searchBarViewModel: SearchBarViewModel by createViewModelLazy(
        SearchBarViewModel::class,
        ActivityStoreProvider2(this),
        ActivityExtrasProvider2(null, this),
        { CoreViewModelFactory(core) }
    )
    /**
     * Unlike the other two, this view model takes its factory from ActivityFactoryProvider3.
     */
    private val exploreFeedViewModel: ExploreFeedViewModel by createViewModelLazy(
        ExploreFeedViewModel::class,
        ActivityStoreProvider3(this),
        ActivityExtrasProvider3(null, this),
        ActivityFactoryProvider3(this)
    )
    /**
     * Key of the optional fragment argument that handleArguments reads and then removes.
     */
    private val urlArgKey = "url"
    /**
     * Because this is Compose state, assigning it recomposes renderList; a non-null value shows
     * the subscribe sheet. Under the default structural equality, assigning an equal
     * SubscribeAddArgs does not trigger recomposition.
     */
    private var subscribeAddArgs by mutableStateOf<SubscribeAddArgs?>(null)

    override fun open() {
    }

    override fun onDismiss() {
        back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners are registered before handleArguments can start a query, so callbacks from
        // that first query reach this fragment.
        composeViewModel.setListener(this)
        exploreFeedViewModel.setListener(this)

        // Every view creation resets the search bar to an empty query, with the engine selector
        // shown and the sparkle icon.
        searchBarViewModel.updateState(
            SearchBarState(
                query = "",
                showEngine = true,
                leadingIconRes = R.drawable.ic_sparkle,
                colors = SearchBarConfig.defaultColors()
            )
        )

        // The observer is bound to viewLifecycleOwner, so it stops with the view; true shows the
        // loading indicator and false hides it.
        exploreFeedViewModel.loadingLive.observe(viewLifecycleOwner, FunctionObserver { subscribed: Boolean ->
            when (subscribed) {
                true -> showLoading()
                false -> hideLoading()
            }
        })

        observeSearchBar()
        handleArguments()
    }

    private fun observeSearchBar() {
        val model = composeViewModel
        // The model is read into a local once; launchWhenResumed suspends this collection whenever
        // the lifecycle drops below RESUMED.
        lifecycleScope.launchWhenResumed {
            model.eventFlow.collect { event ->
                when (event) {
                    is ExploreEvent.ErrorMessage -> {
                        showToastText(ctx, event.getMessage())
                    }

                    is ExploreEvent.Notice -> {
                        // Notice events are handled in their own coroutine, built from this
                        // fragment and the event.
                        lifecycleScope.launch(block = InitObserverCoroutine(this@ExploreFragment, event))
                    }

                    is ExploreEvent.Failure -> {
                        showSubscribeError(event.getError())
                    }

                    is ExploreEvent.Navigate -> {
                        // Navigate goes through onSubscribe, so it gets the same
                        // already-subscribed check as a direct subscribe.
                        onSubscribe(event.getTitle(), event.getFeedId(), event.getFeedUrl(), event.getWebsite())
                    }
                }
            }
        }
        searchBarViewModel.event.observe(viewLifecycleOwner, FunctionObserver { event: SearchBarEvent? ->
            if (event == null) return@FunctionObserver
            when (event) {
                is SearchBarEvent.TextChanged -> {
                    // Every text change re-checks whether the text looks like a feed link.
                    updateSearchBarSubscribed(event.text)
                }

                is SearchBarEvent.TextSubmitted -> {
                    searchFeed(event.text, event.item)
                }

                is SearchBarEvent.ItemSelected -> {
                    composeViewModel.setSearchType(event.item)
                    // The bar is expanded only while the selected engine is SearchType.Feed.
                    searchBarViewModel.setExpanded(event.item == SearchType.Feed)
                }
            }
        })
    }

    private fun searchFeed(url: String, searchType: SearchType) {
        // Text that FeedUtils.isEmpty rejects starts no query.
        if (FeedUtils.isEmpty(url)) {
            return
        }
        composeViewModel.launchQuery(url, searchType)
    }

    fun updateSearchBarSubscribed(url: String) {
        // The bar is active when either check accepts the text: RssLinkDetector returns non-null
        // or RssDetector.isRss is true. Text that neither accepts, such as a plain word, makes it
        // inactive.
        if (RssLinkDetector.detect(url) != null || RssDetector.isRss(url)) {
            searchBarViewModel.setActive(true)
        } else {
            searchBarViewModel.setActive(false)
        }
    }

    private fun handleArguments() {
        arguments?.getString(urlArgKey)?.run {
            // The argument is removed before searching, so when the view is recreated and
            // onViewCreated runs again, the same URL is not searched a second time.
            arguments?.remove(urlArgKey)
            searchBarViewModel.setSearchText(this)
            searchFeed(this, SearchType.Feed)
        }
    }

    override fun onResult(dto: ExploreResult) {
        // Both play paths key the item by FeedUtils.toUrl of its link and build the playable
        // through PlaybackController.
        core.getDataLoader().playNow(
            itemId = FeedUtils.toUrl(dto.webUrl),
            item = PlaybackController.fromExploreResult(dto),
            activity = requireActivity()
        )
    }

    override fun onItemClick(dto: Rss.Channel.Item, channel: Rss.Channel) {
        core.getDataLoader().playNow(
            itemId = FeedUtils.toUrl(dto.link),
            item = PlaybackController.fromRssItem(dto, channel),
            activity = requireActivity()
        )
    }

    override fun onSubscribe(title: String, feedId: String, feedUrl: String, website: String) {
        // A feed id already in FeedRepository gets only a toast, so the sheet never opens for a
        // duplicate; otherwise the stored args open the sheet on the next recomposition.
        if (FeedRepository.INSTANCE.getFeedById(feedId, ctx) != null) {
            showToastText(ctx, getString(R.string.subscribe_search_exist))
        } else {

            subscribeAddArgs = SubscribeAddArgs(
                title = title,
                feedId = feedId,
                feedUrl = feedUrl,
                website = website
            )
        }
    }

    private fun showSubscribeError(error: SubscribeError) {
        // RSS and podcast failures share one message; the other errors each get their own string.
        when (error) {
            SubscribeError.SUBSCRIBE_LOCAL_RSS_FAILED -> {
                showToast(
                    ctx,
                    R.string.subscribe_search_add_local_rss_failed
                )
            }

            SubscribeError.SUBSCRIBE_RSS_FAILED -> {
                showToast(ctx, R.string.subscribe_search_failed)
            }

            SubscribeError.SUBSCRIBE_PODCAST_FAILED -> {
                showToast(ctx, R.string.subscribe_search_failed)
            }

            SubscribeError.SUBSCRIBE_PARSE_RSS_FAILED -> {
                showToast(
                    ctx,
                    R.string.subscribe_search_add_button_failed
                )
            }

            SubscribeError.SUBSCRIBE_SSL_FAILED -> {
                showToast(ctx, R.string.subscribe_search_ssl_failed)
            }

            SubscribeError.SUBSCRIBE_NETWORK_FAILED -> {
                showToast(
                    ctx,
                    R.string.subscribe_search_network_failed
                )
            }
        }
    }

    @Composable
    override fun renderList() {
        exploreListPane(
            viewModel = composeViewModel,
            searchBarViewModel = searchBarViewModel,
            onBackClick = { back() },
            onResultOpen = {
                it.feedUrl?.run {
                    // Feed URLs are loaded in-app, anything else goes to the browser
                    if (RssUrlValidator.isRssUrl(this)) {
                        composeViewModel.queryRssUrl(this)
                    } else {
                        BrowserAction.openUrl(ctx, it.webUrl)
                    }
                }
            },
            onSearchText = { searchBarViewModel.setQuery(it) },
            onResultSelected = { composeViewModel.onResultSelected(it) },
            onResult = { composeViewModel.notifyResult(it) },
        )
        // releaseSubscribeAdd clears the state so the sheet disappears, and refreshList asks the
        // main activity to refresh after a subscription.
        subscribeAddArgs?.let { args ->
            SubscribeAddBottomScreenImpl(
                core = core,
                title = args.title,
                feedId = args.feedId,
                feedUrl = args.feedUrl,
                website = args.website,
                refreshList = { mainActivity().refresh(true) },
                releaseSubscribeAdd = {
                    subscribeAddArgs = null
                }
            )
        }
    }

    @Composable
    override fun renderDetail(url: String) {
        // The effect restarts whenever url changes. It sets the feed model's url before the
        // channel is supplied or queried.
        LaunchedEffect(url) {
            exploreFeedViewModel.url.value = url
            // Reuse the channel already loaded by the list when it matches the requested feed
            if (composeViewModel.selectedChannel?.feedUrl == url) {
                composeViewModel.selectedChannel?.let {
                    exploreFeedViewModel.channel.value = it
                }
            } else {
                // On a miss, the query goes through the list's view model, not
                // exploreFeedViewModel.
                composeViewModel.queryRssUrl(url)
            }
        }
        ExploreFeedDetailPane(
            viewModel = exploreFeedViewModel,
            url = url,
            core = core,
            backNavigation = if (isTwoPane()) {
                BackNavigation.NONE
            } else {
                BackNavigation.BACK
            },
            onBackClick = {
                closeDetail()
            },
            onOpenLinkClick = { item ->
                BrowserAction.openUrl(ctx, item.link)
            },
            onItemPlayClick = { item ->
                exploreFeedViewModel.onItemClick(item)
            },
            onSubscribeClick = { channel ->
                exploreFeedViewModel.subscribe(channel)
            },
        )
    }


    /**
     * Carries a feed's fields from onSubscribe to the subscribe sheet; data-class equality decides
     * whether a new assignment counts as a state change.
     */
    data class SubscribeAddArgs(
        val title: String,
        val feedId: String,
        val feedUrl: String,
        val website: String
    )
}
