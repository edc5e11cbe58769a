package com.renvavel.feedme.ui.subscription.add

import androidx.compose.runtime.Composable
import com.renvavel.feedme.core.Core

/**
 * The subscribe/edit sheet as the screens open it: for the feed (title, id, address, web site);
 * isNew edits a feed that is stored already. refreshList runs after a successful submit, then the
 * sheet closes through finishCallback (releaseSubscribeAdd is its other name).
 */
@Composable
fun SubscribeAddBottomScreenImpl(
    core: Core,
    title: String,
    feedId: String,
    feedUrl: String,
    website: String,
    isNew: Boolean = false,
    refreshList: () -> Unit = {},
    finishCallback: () -> Unit = {},
    releaseSubscribeAdd: () -> Unit = finishCallback,
) {
    SubscribeAddBottomScreen(core, title, feedId, feedUrl, website, isNew, refreshList, releaseSubscribeAdd)
}
