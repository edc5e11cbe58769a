/*
 * Opens the first rendered item whose id equals the launch article id; does nothing without an id,
 * and shows a toast when nothing matches.
 */
package com.renvavel.feedme.ui.articlelist

import com.renvavel.utils.ToastUtils

suspend fun ArticleListFragment.ScrollToArticleAction() {
    val id = getLaunchArticleId()
    if (id.isNullOrEmpty()) {
        return
    }
    val index = getController().getRenderList().getItems().indexOfFirst {
        it.item?.id == id
    }
    if (index == -1) {
        ToastUtils.show(this, getAppContext(), "article not found")
        return
    }
    openItemAt(index)
}
