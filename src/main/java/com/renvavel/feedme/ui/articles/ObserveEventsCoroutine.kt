/*
 * Collects the view model's event flow for the articles screen. It turns each ArticleAction into a
 * call on the fragment, its view model or its list controller, or into a shared helper such as an
 * image download, a video launch, a browser open or a toast. Events are handled one at a time in
 * the collecting coroutine, in the order they are emitted. Collection lasts as long as both the
 * flow and the calling coroutine do.
 */
package com.renvavel.feedme.ui.articles

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.task.downloadimage.DownloadImageTask
import com.renvavel.feedme.ui.base.Base2ViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ActivityLauncher
import unnamed.ImageDownloader
import unnamed.PaneMode
import unnamed.ToastHelper
import unnamed.VideoIntentFactory

/**
 * 收集 ViewModel 事件，分发给 Fragment 处理
 */
class ObserveEventsCoroutine(
    private val viewModel: Base2ViewModel<*>,
    private val fragment: ArticlesFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every emitted value is cast to ArticleAction; a value of another type throws
        // ClassCastException, which ends the collection.
        viewModel.eventFlow.collect { value ->
            when (val event = value as ArticleAction) {
                is ArticleAction.LoadDone -> {
                    // The list scrolls to the top only when the event asks for it, while
                    // onLoadDone runs either way.
                    if (event.scrollToPosition) {
                        fragment.scrollListTo(0)
                    }
                    fragment.onLoadDone()
                }
                is ArticleAction.OnItemClick -> {
                    // The click goes back to the view model together with the current two-pane
                    // flag, so the view model handles it knowing the layout.
                    fragment.articlesViewModel.onEvent(
                        ArticleListAction.ItemClickTwoPane(event.position, fragment.isTwoPane())
                    )
                }
                is ArticleAction.OnItemLongClick -> {
                    // A long click opens the item directly with its position and item, without
                    // going through the view model.
                    fragment.openItemAt(event.position, event.item)
                }
                is ArticleAction.OnAddToList -> {
                    fragment.shareItem("716", event.item, event.pos)
                }
                is ArticleAction.OnToggleDownload -> {
                    fragment.onAudioReady(event.item, event.playData)
                }
                is ArticleAction.OnScrollImageClick -> {
                    val core: Core = fragment.core
                    // The URL of the tapped image from the scroll model is passed along with the
                    // current window width.
                    ArticlesFragment.openImageGallery(
                        fragment.windowHost, core, event.renderItem2,
                        fragment.windowWidth, event.scrollModel.url
                    )
                }
                is ArticleAction.OnScrollImageLongClick -> {
                    val imageUrl = event.renderItem2.imageUrl
                    // A missing image URL is passed on as an empty string, so the download call
                    // still happens.
                    ImageDownloader.download(
                        fragment.windowHost, imageUrl ?: "", fragment.windowWidth,
                        DownloadImageTask.createParams(event.renderItem2.feedId, event.renderItem2.item.link)
                    )
                }
                is ArticleAction.OnVideoClick -> {
                    ActivityLauncher.launch(fragment, VideoIntentFactory.create(event.url, event.poster))
                }
                is ArticleAction.OnFastAct -> {
                    // Quick actions go to openItem with the position and the chosen action value.
                    fragment.openItem(event.position, event.what)
                }
                is ArticleAction.OnRefresh -> {
                    fragment.onRefresh()
                }
                is ArticleAction.OnLoadMore -> {
                    // loadMore gets true in every pane mode except LIST, and false in LIST.
                    fragment.articlesViewModel.loadMore(fragment.getPaneMode() != PaneMode.LIST)
                }
                is ArticleAction.OnScrollUp -> {
                    fragment.onScrollUp()
                }
                is ArticleAction.OnScrollDown -> {
                    fragment.onScrollDown()
                }
                is ArticleAction.OnScrollStop -> {
                    // The index is shifted down by one before use, so a first visible index of 5
                    // reaches onScrollStop as 4.
                    fragment.onScrollStop(event.firstVisibleIndex - 1)
                }
                is ArticleAction.OnMarkAllRead -> {
                    fragment.onMarkAllRead(false)
                }
                is ArticleAction.OnPullUpNext -> {
                    fragment.listController.nextPage()
                }
                is ArticleAction.OpenDetail -> {
                    fragment.openDetailAt(event.position)
                }
                is ArticleAction.OpenWeb -> {
                    BrowserAction.open(fragment.windowHost, event.url)
                }
                is ArticleAction.OnScrollPositionChanged -> {
                    fragment.onScrollPositionChanged(event.scrollPosition, event.position)
                }
                is ArticleAction.UpdatePlayData -> {
                    fragment.playItemAudio(event.playItem, event.playData)
                }
                is ArticleAction.ShowToast -> {
                    ToastHelper.show(fragment, fragment.windowHost, event.message)
                }
                is ArticleAction.ProcessUrl -> {
                    fragment.onLinkClick(event.url, event.item, event.renderItem2)
                }
                is ArticleAction.ArticleListScroll -> {
                    // Auto mark-read suppression is switched on before the scroll is requested,
                    // and nothing in this handler switches it back off.
                    fragment.setSuppressAutoMarkRead(true)
                    fragment.requestScrollTo(event.position, event.enableAnimation)
                }
                is ArticleAction.DetailScrollUp -> {
                    // Detail scroll requests move the web view one step back or forward, while the
                    // On-prefixed detail events below map to load-more and refresh calls instead.
                    fragment.scrollWebViewBackward()
                }
                is ArticleAction.DetailScrollDown -> {
                    fragment.scrollWebViewForward()
                }
                is ArticleAction.OnDetailScrollUp -> {
                    fragment.loadMore()
                }
                is ArticleAction.OnDetailScrollDown -> {
                    fragment.refreshOnTap()
                }
                is ArticleAction.OnDetailScrollTop -> {
                    fragment.refreshOnDrag()
                }
                is ArticleAction.OnDetailScrollBottom -> {
                    fragment.refreshOnSwipe()
                }
                // The page events (OnFetchHtml, OnScrollTop, ...) are for the detail pane, not the fragment.
                else -> Unit
            }
        }
    }
}
