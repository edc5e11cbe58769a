/*
 * Holds the state of a subscription-settings screen and turns user intents into events, saved
 * config changes and background work. setConfig must be called first, because
 * initSubscriptionDetailData reads feedConfig and builds a SuccessState that later calls read back
 * as feedConfigOri. Edits change that stored config in place and save it. Layout changes also push
 * a view type to the affected feeds when the account type is Folo. Results reach the UI as events
 * through sendEvent or as new values of state.
 */
package com.renvavel.feedme.ui.subscription.detail

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.ui.base.Base2ViewModel
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.EmptyState
import unnamed.ErrorReporter
import unnamed.ErrorState
import unnamed.FaviconLoader
import unnamed.FeedConfigEditor
import unnamed.FeedConfigs
import unnamed.FeedRepository
import unnamed.FeedSettingKey
import unnamed.FeedSettingsBuilder
import unnamed.LayoutTypes
import unnamed.SubscriptionDetailUIState as SubscriptionDetailItemState
import unnamed.SubscriptionRepository
import unnamed.SuccessState
import unnamed.UiState

class SubscriptionDetailViewModel(val core: Core) : Base2ViewModel<SubscriptionDetailEvent>() {

    /**
     * The config the screen was opened for. While it is null, loading emits ErrorState and value
     * updates do nothing. applyConfig replaces it after each save.
     */
    var feedConfig: FeedConfig? = null
    private var job: Job? = null

    /**
     * The three helpers are built lazily with core on first use. loginHelper is the
     * com.renvavel.feedme.repository FeedRepository, not the unnamed FeedRepository that
     * refreshFavicon and loading use.
     */
    internal val feedConfigEditor by lazy { FeedConfigEditor(core) }
    internal val loginHelper by lazy { com.renvavel.feedme.repository.FeedRepository(core) }
    internal val layoutEditor by lazy { SubscriptionRepository(core) }

    internal val _state = MutableStateFlow<UiState<SubscriptionDetailItemState>>(EmptyState)
    /**
     * Read-only view of _state. Only this class emits into _state.
     */
    val state: StateFlow<UiState<SubscriptionDetailItemState>> = _state

    fun processIntent(intent: SubscriptionDetailIntent) {
        when (intent) {
            is SubscriptionDetailIntent.Back -> {
                sendEvent(SubscriptionDetailEvent.Back)
            }
            is SubscriptionDetailIntent.Edit -> {
                // Edit and Unsubscribe send nothing when no feed is loaded. Loading sets a feed
                // only for type 1 configs.
                state.value.data?.feed?.let {
                    sendEvent(SubscriptionDetailEvent.Edit(it))
                }
            }
            is SubscriptionDetailIntent.Web -> {
                val url = intent.url
                sendEvent(SubscriptionDetailEvent.Web(url))
            }
            is SubscriptionDetailIntent.Unsubscribe -> {
                state.value.data?.feed?.let {
                    sendEvent(SubscriptionDetailEvent.UnsubscribeFeed(it))
                }
            }
            is SubscriptionDetailIntent.IntValueChangeClick ->  updateFeedConfigItemValue(intent.feedConfigItemType, intent.value) {
                sendEvent(SubscriptionDetailEvent.UpdateList)
            }
            is SubscriptionDetailIntent.StringValueChangeClick ->  updateFeedConfigItemValue(intent.feedConfigItemType, intent.value) {
                sendEvent(SubscriptionDetailEvent.UpdateList)
            }
            is SubscriptionDetailIntent.ResetClick ->  sendEvent(SubscriptionDetailEvent.ResetClick(intent.feedConfigItemType))
            is SubscriptionDetailIntent.FilterTypeChanged -> setFilterType(intent.checked)
            is SubscriptionDetailIntent.FilterTextChanged -> setFilter(intent.newString)
            is SubscriptionDetailIntent.MobilizerSelectorChanged -> setMobilizerSelector(intent.newString)
            is SubscriptionDetailIntent.ReloadFavicon -> refreshFavicon(intent.feedId)
            is SubscriptionDetailIntent.LoginSiteClick -> {
                loginSite()
            }
        }
    }
    private fun loginSite(){
        val feed = state.value.data?.feed ?: return
        var site = feed.url ?: ""
        if (site.isBlank()) {
            site = feed.feedUrl ?: ""
        }
        // runCatching turns a parse failure into a null host, so a bad address skips reporting but
        // still sends LoginSite.
        val host = runCatching {
            val newSite = if (site.startsWith("http", true)) site else "https://$site"
            URI(newSite).host
        }.getOrNull()
        if (!host.isNullOrBlank()) {
            ErrorReporter.report(core, host)
        }
        sendEvent(SubscriptionDetailEvent.LoginSite(site))
    }

    fun refreshFavicon(feedId: String) {
        // Sets and clears loadingFavicon around the save. If the state holds no data yet,
        // updateState drops both flags, but the favicon is still saved.
        viewModelScope.launch(Dispatchers.IO) {
            updateState {
                it.copy(loadingFavicon = true)
            }
            val feed = FeedRepository.INSTANCE.getFeedById(feedId, core)
            if (feed != null) {
                FaviconLoader.saveFaviconForFeed(core, feed)
            }
            updateState {
                it.copy(loadingFavicon = false)
            }
        }
    }

    fun setFilterType(checked: Boolean) {
        // The three setters write straight into the config held in the state and save it without
        // emitting, so the screen's object already reflects the change. They do nothing before
        // data is loaded.
        val feed = _state.value.data?.feedConfigOri ?: return
        feed.filterType = if (checked) 1 else 0
        core.saveFeedConfig(feed)
    }

    fun setMobilizerSelector(newValue: String) {
        val config = _state.value.data?.feedConfigOri ?: return
        config.mobilizerSelector = newValue
        core.saveFeedConfig(config)
    }

    fun setFilter(newValue: String) {
        val config = _state.value.data?.feedConfigOri ?: return
        config.filter = newValue
        core.saveFeedConfig(config)
    }

    fun resetAllFeedConfig(key: FeedSettingKey, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The ids that the editor changed decide which feeds get their Folo view type synced.
            // The callback runs on Main only after that sync.
            val changedFeedIds = feedConfigEditor.resetAll(key)
            if (key == FeedSettingKey.LAYOUT) {
                syncFoloFeedViews(changedFeedIds)
            }
            viewModelScope.launch(Dispatchers.Main, block = ResetAllFeedConfigBlock(callback))
        }
    }

    fun resetFeedConfig(key: FeedSettingKey, feedId: String, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val changedFeedIds = feedConfigEditor.reset(key, feedId)
            if (key == FeedSettingKey.LAYOUT) {
                syncFoloFeedViews(changedFeedIds)
            }
            viewModelScope.launch(Dispatchers.Main, block = ResetFeedConfigBlock(callback))
        }
    }

    internal suspend fun syncFoloFeedViews(changedFeedIds: List<String>) {
        // Only Folo accounts sync. For each changed id, the type 1 config is reloaded, its layout
        // is mapped to a view type and sent through layoutEditor. An empty list does nothing.
        if ("Folo" != core.getToken()?.accoutType) {
            return
        }
        changedFeedIds.forEach {
            val config2 = FeedConfigs.getFeedConfig(core, it, 1)
            val viewType = LayoutTypes.getViewType(config2.layout)
            layoutEditor.editSubscriptionContentType(it, viewType)
        }
    }

    fun unsubscribe(feedId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Maps the repository's success and failure callbacks to UnsubscribeResult true and
            // false.
            loginHelper.unsubscribeFeed(feedId, {
                sendEvent(SubscriptionDetailEvent.UnsubscribeResult(true))
            }, {
                sendEvent(SubscriptionDetailEvent.UnsubscribeResult(false))
            })
        }
    }

    fun updateFeedConfigItemValue(key: FeedSettingKey, value: Int, callback: () -> Unit) {
        // Runs on viewModelScope's default dispatcher. The int path never syncs layouts. The
        // callback runs after the save.
        viewModelScope.launch { 
            if (feedConfig == null) return@launch
            val currentFeedConfig = _state.value.data?.feedConfigOri ?: return@launch
            feedConfigEditor.setInt(key, value, currentFeedConfig)
            applyConfig(currentFeedConfig)
            callback()            
        }
    }

    fun updateFeedConfigItemValue(key: FeedSettingKey, value: String, callback: () -> Unit) {
        viewModelScope.launch {
            if (feedConfig == null) return@launch
            val currentFeedConfig = _state.value.data?.feedConfigOri ?: return@launch
            feedConfigEditor.setString(key, value, currentFeedConfig)
            applyConfig(currentFeedConfig)
            // Only a layout change needs to reach the feeds, and how many feeds that is depends on
            // the config type.
            if (key == FeedSettingKey.LAYOUT) {
                if (currentFeedConfig.type == 1) {
                    // 只影响了一个源
                    val id = currentFeedConfig.id
                    if (!id.isNullOrEmpty()) {
                        viewModelScope.launch(
                            Dispatchers.IO,
                            block = UpdateFeedConfigItemValueSaveBlock(this@SubscriptionDetailViewModel, id, value)
                        )
                    }
                } else {
                    // 可能影响多个源
                    val changedFeedIds = if (currentFeedConfig.type == 3) {
                        // Type 3 changes every feed. Other grouped configs use idsFor with the
                        // config id, or "" when the id is null.
                        feedConfigEditor.allIds()
                    } else {
                        feedConfigEditor.idsFor(currentFeedConfig.id ?: "")
                    }
                    viewModelScope.launch(
                        Dispatchers.IO,
                        block = UpdateFeedConfigItemValueApplyListBlock(this@SubscriptionDetailViewModel, changedFeedIds)
                    )
                }
            }
            // Runs as soon as the IO work is launched, not once it finishes.
            callback()            
        }
    }

    // Type 3 is stored in the global preferences, other types are saved as feed configs.
    private fun applyConfig(currentFeedConfig: FeedConfig) {
        // feedConfig must be non-null here, and both callers check this first. For other types,
        // the reload uses the previous feedConfig's id and type, not currentFeedConfig's.
        if (currentFeedConfig.type == 3) {
            val settings = core.getPreferences()
            FeedConfig.setDefault(currentFeedConfig, settings)
            feedConfig = currentFeedConfig
            core.savePreferences(settings)
        } else {
            core.saveFeedConfig(currentFeedConfig)
            feedConfig = FeedConfigs.getFeedConfig(core, feedConfig!!.id, feedConfig!!.type)
        }
    }

    internal suspend fun updateState(function: (SubscriptionDetailItemState) -> SubscriptionDetailItemState) {
        // Does nothing while the state has no data, for example between the EmptyState and
        // SuccessState that loading emits.
        val data = _state.value.data ?: return
        _state.emit(SuccessState(function(data)))
    }

    /**
     * refresh and save both reload everything from the stored configs.
     */
    fun refresh() = initSubscriptionDetailData()

    /** The subscription screen's names: the config to show, and loading its details. */
    fun setConfig(config: FeedConfig) {
        feedConfig = config
    }

    fun save() = refresh()

    fun cancelJob() {
        job?.cancel()
    }

    fun initSubscriptionDetailData() {
        viewModelScope.launch {
            // Emitting EmptyState first clears the old data, so updates arriving during the reload
            // are dropped.
            _state.emit(EmptyState)
            if (feedConfig == null) {
                _state.emit(ErrorState())
                return@launch
            }
            val fc = feedConfig!!

            val config2: FeedConfig
            val config3: FeedConfig
            // A type 3 config is its own stored config and its own parent. Other types load both
            // from FeedConfigs.
            if (fc.type == 3) {
                config2 = fc
            } else {
                config2 = FeedConfigs.getFeedConfigOri(core, fc.id, fc.type, true)!!
            }
            if (fc.type == 3) {
                config3 = fc
            } else {
                config3 = FeedConfigs.getFeedConfigParent(core, fc.id, fc.type)
            }
            var feed: Feed? = null
            if (fc.type == 1) {
                feed = FeedRepository.INSTANCE.getFeedById(fc.id, core)
            }
            // The setting items are built from the stored config, not from fc.
            val settingItemMap = FeedSettingsBuilder.build(config2, core, core.getPreferences())
            _state.emit(SuccessState(SubscriptionDetailItemState(feed,
                null,
                null,
                fc,
                config2,
                config3,
                settingItemMap,
                horizontalMargin = core.getPreferences().ui_artlist_margin_horizontal)))
        }
    }
}
