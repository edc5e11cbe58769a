/*
 * Holds the UI state for the subscribe sheet and runs the subscribe request. Category titles are
 * loaded once at creation. applyFeedInfo fills the title, category and layout, looking up the
 * stored feed and its config only when isNew is true. subscribe checks the title and sets loading.
 * It then calls the repository on a background dispatcher and, back on Main, clears loading and
 * emits a Result event.
 */
package com.renvavel.feedme.ui.subscription.add

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.Base2ViewModel
import com.renvavel.feedme.util.DateFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CategoryRepository
import unnamed.FeedConfigs
import unnamed.FeedRepository
import unnamed.LayoutTypes
import unnamed.SubscribeAddState
import unnamed.SubscriptionRepository

class SubscribeAddViewModel(val core: Core) : Base2ViewModel<SubscribeAddEvent>() {

    /**
     * Built on first use, so the repository is only created when subscribe is actually called.
     */
    private val feedSource: SubscriptionRepository by lazy { SubscriptionRepository(core) }

    private val mutableState = MutableStateFlow(SubscribeAddState())
    val state = mutableState.asStateFlow()

    init {
        // Runs synchronously in the constructor, and categories with a null title are dropped from
        // the list.
        val categories = CategoryRepository.INSTANCE.getCategories(true, core)
        mutableState.update { currentState ->
            currentState.copy(
                categoryTitles = categories.mapNotNull { it.title },
            )
        }
    }

    /**
     * isNew=true：从 feedId 查订阅详情预填分类，再查配置预填 layout
     * 否则分类为空，layout 为 0
     */
    fun applyFeedInfo(title: String, feedId: String, isNew: Boolean = false) {
        // These defaults are what isNew false leaves in the state: no category and layout 0.
        var category: String? = null
        var layout = 0
        // The category is the first non-empty entry of the comma-separated string, so ",news,tech"
        // gives "news"; a missing feed yields null.
        if (isNew) {
            // 查询订阅详情
            category = FeedRepository.INSTANCE.getFeedById(feedId, core)?.categorys?.split(",")?.firstOrNull { it.isNotEmpty() }
            // 查询订阅配置
            val config = FeedConfigs.getFeedConfig(core, feedId, 1)
            layout = LayoutTypes.modeOf(config.layout)
        }
        // All four fields are replaced together, so a call with isNew false also clears a category
        // and layout filled by an earlier call.
        mutableState.update { currentState ->
            currentState.copy(
                title = title,
                category = category,
                layout = layout,
                isNew = isNew,
            )
        }
    }

    /**
     * 提交订阅：加载中 → feedSource.subscribe → 隐藏 → 发 Result 事件
     */
    fun subscribe(
        title2: String,
        category2: String,
        layout: Int,
        isNew: Boolean,
        feedId: String,
        feedUrl: String,
        website: String
    ) {
        // An empty title emits an Error event and returns before loading is set, so nothing
        // reaches the repository.
        if (DateFormatUtils.isEmpty(title2)) {
            sendEvent(SubscribeAddEvent.Error(core.getString(R.string.subscribe_add_title2_required)))
            return
        }
        mutableState.update { it.copy(loading = true) }
        // The inner Main launch is a child of this viewModelScope job, so both are cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            val result = feedSource.subscribe3(category2, layout, isNew, title2, feedId, feedUrl, website)
            launch(Dispatchers.Main) {
                // Loading is cleared before the Result is sent, whether the subscription succeeded
                // or not.
                mutableState.update { it.copy(loading = false) }
                sendEvent(SubscribeAddEvent.Result(result))
            }
        }
    }
}
