/*
 * Holds the list screen's refresh flags as LiveData and checks whether the database has an article
 * newer than the first one rendered.
 */
package com.renvavel.feedme.view.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.dao.ItemDAO

class MainViewModel: BaseViewModel() {

    lateinit var core: Core

    private val mRefreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = mRefreshing

    val readyToRefreshList = MutableLiveData<Boolean>()

    /**
     * postValue may be called from any thread and applies later, while updateReadyToRefreshList
     * sets the value at once and must run on the main thread.
     */
    fun updateRefreshing(refreshing: Boolean) {
        mRefreshing.postValue(refreshing)
    }

    fun updateReadyToRefreshList(ready: Boolean) {
        readyToRefreshList.value = ready
    }

    fun shouldShowInfoLayout(): Boolean {
        // 比较已渲染的第一篇与数据库中最新一篇的发布时间
        var lastRenderDate = core.renderItemGroup.get(0)?.item?.publisheddate
        var firstData = ItemDAO.getItems(
            core.tmpCursor.articleListType,
            core.mainPreferences.filter,
            core.tmpCursor.label,
            core.tmpCursor.feedId,
            core.tmpCursor.filter,
            core.tmpCursor.isIgnoreOnlyUnread,
            core.mainPreferences.ui_artlist_order, 1, 1, core
        )?.firstOrNull()?.publisheddate

        // Missing dates count as 0, so an empty query gives false. A newest stored item at 2000 ms
        // against a rendered 1000 ms gives true.
        return (firstData?.time ?: 0L) > (lastRenderDate?.time ?: 0L)

    }

}
