/*
 * Backs a subscription detail screen by loading a feed config into a SubscriptionDetailState and
 * exposing it through uiState. Setting changes are written back through the core. Set feedConfig
 * before calling initSubscriptionDetailData, because the updaters that read state return early
 * until it has emitted a Success. A config of type 3 is edited as the defaults kept in
 * preferences. Other types are loaded, saved and reloaded by id and type through the core.
 * Repository work runs on Dispatchers.IO, and completion actions for resets are posted back on
 * Dispatchers.Main.
 */
package com.renvavel.feedme.ui.subscription

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.dao.FeedDao
import com.renvavel.feedme.repository.FaviconRepository
import com.renvavel.feedme.repository.FeedConfigRepository
import com.renvavel.feedme.repository.FeedRepository
import com.renvavel.feedme.repository.SubscriptionRepository
import com.renvavel.feedme.ui.base.BaseViewModel
import com.renvavel.utils.ErrorState
import com.renvavel.utils.FaviconUtils
import com.renvavel.utils.LoadingState
import com.renvavel.utils.StateValue
import com.renvavel.utils.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import s3.SubscriptionDetailState

class SubscriptionDetailViewModel(
    val core: Core,
) : BaseViewModel() {

    /**
     * Receives the unsubscribe outcome; while null, results are dropped because each call goes
     * through a safe call.
     */
    private var callback: UnsubscribeCallback? = null

    private var job: Job? = null

    private val feedRepository by lazy {
        FeedRepository(core)
    }
    private val configRepository by lazy {
        FeedConfigRepository(core)
    }

    /**
     * Starts as LoadingState and stays there until initSubscriptionDetailData emits either a
     * Success or an ErrorState.
     */
    private val _uiState = MutableStateFlow<StateValue<SubscriptionDetailState>>(LoadingState)
    val uiState: StateFlow<StateValue<SubscriptionDetailState>> = _uiState
    private val faviconRepository by lazy {
        FaviconRepository(core)
    }
    private val subscriptionRepository by lazy {
        SubscriptionRepository(core)
    }

    /**
     * Input for initSubscriptionDetailData. The update methods also replace it with the saved or
     * reloaded config after each edit.
     */
    var feedConfig: FeedConfig? = null

    fun setCallback(callback: UnsubscribeCallback) {
        this.callback = callback
    }

    /**
     * Applies the transform to the current state value and emits it as Success. When getOrNull
     * yields null, nothing is emitted, so a missing state is never replaced.
     */
    private suspend fun updateState(
        newState: (SubscriptionDetailState) -> SubscriptionDetailState,
    ) {
        val state = _uiState.value.getOrNull() ?: return
        _uiState.emit(Success(newState(state)))
    }

    fun initSubscriptionDetailData() {
        viewModelScope.launch {
            _uiState.emit(LoadingState)
            val feedConfig = this@SubscriptionDetailViewModel.feedConfig
            // Without a config there is nothing to load, so the screen goes straight to an error
            // state.
            if (feedConfig == null) {
                _uiState.emit(ErrorState())
                return@launch
            }
            // For type 3, the given config serves as both the global and the current config. Other
            // types load the global one with the flag set to true and fetch the current one
            // separately.
            var globalConfig =
                if (feedConfig.type == 3) {
                    feedConfig
                } else {
                    core.loadFeedConfig(feedConfig.id, feedConfig.type, true)
                }
            var curConfig =
                if (feedConfig.type == 3) {
                    feedConfig
                } else {
                    core.getFeedConfig(feedConfig.id, feedConfig.type)
                }
            // Only type 1 configs have a feed row loaded; every other type leaves feed null.
            val feed =
                if (feedConfig.type == 1) {
                    FeedDao.get(feedConfig.id, core)
                } else {
                    null
                }
            // The config map is resolved from the global config, not from the current one.
            val configMap = ConfigResolver.resolve(globalConfig, core)
            val subscriptionDetailState =
                SubscriptionDetailState(
                    feed = feed,
                    handlerKey = null,
                    artifact = null,
                    feedConfig = feedConfig,
                    globalConfig = globalConfig,
                    curConfig = curConfig,
                    configMap = configMap,
                )
            _uiState.emit(Success(subscriptionDetailState))
        }
    }

    /**
     * faviconLoading is set to true before the load and back to false after it. Both updates are
     * skipped if the state holds no value.
     */
    fun refreshFavicon(feedId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            updateState {
                it.copy(faviconLoading = true)
            }
            val feed = FeedDao.get(feedId, core)
            FaviconUtils.loadFavicon(core, feed)
            updateState {
                it.copy(faviconLoading = false)
            }
        }
    }

    fun resetAllFeedConfig(
        target: ConfigKey,
        action: () -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            configRepository.resetAll(target)
            // The reset runs on IO first, and only after it returns is the caller's action posted
            // on Main.
            viewModelScope.launch(Dispatchers.Main, block = ResetAllFeedConfigAction(action))
        }
    }

    fun resetFeedConfig(
        target: ConfigKey,
        id: String,
        action: () -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            configRepository.reset(target, id)
            // Same ordering as resetAllFeedConfig, limited to the config with the given id.
            viewModelScope.launch(Dispatchers.Main, block = ResetFeedConfigAction(action))
        }
    }

    /**
     * The repository's first lambda reports success as true and the second reports failure as
     * false to the registered callback.
     */
    fun unsubscribe(feedId: String) {
        this.launchTask {
            subscriptionRepository.unsubscribe(feedId, {
                callback?.onResult(true)
            }, {
                callback?.onResult(false)
            })
        }
    }

    fun updateFeedConfigItemValue(target: ConfigKey, value: Int, action: () -> Unit) {
        viewModelScope.launch {
            val feedConfig = this@SubscriptionDetailViewModel.feedConfig ?: return@launch
            // The edit is applied to the curConfig held in the current state; without a loaded
            // state the call does nothing.
            val curConfig = _uiState.value.getOrNull()?.curConfig ?: return@launch
            configRepository.updateValue(target, value, curConfig)
            // A type 2 config, for example, is saved and then reloaded by id and type into
            // feedConfig. A type 3 config is written as the default into preferences, which are
            // then saved.
            if (curConfig.type != 3) {
                core.saveFeedConfig(curConfig)
                this@SubscriptionDetailViewModel.feedConfig = core.reloadFeedConfig(
                    this@SubscriptionDetailViewModel.feedConfig!!.id,
                    this@SubscriptionDetailViewModel.feedConfig!!.type
                )
            } else {
                val preferences = core.preferences
                FeedConfig.setDefault(curConfig, preferences)
                this@SubscriptionDetailViewModel.feedConfig = curConfig
                core.savePreferences(preferences)
            }
            // The action runs only after the value has been persisted.
            action()
        }
    }

    fun updateFeedConfigItemValue(target: ConfigKey, value: String?, action: () -> Unit) {
        viewModelScope.launch {
            val feedConfig = this@SubscriptionDetailViewModel.feedConfig ?: return@launch
            val curConfig = _uiState.value.getOrNull()?.curConfig ?: return@launch
            // String counterpart of the Int overload, with the same save and reload rules.
            configRepository.updateStringValue(target, value, curConfig)
            if (curConfig.type != 3) {
                core.saveFeedConfig(curConfig)
                this@SubscriptionDetailViewModel.feedConfig = core.reloadFeedConfig(
                    this@SubscriptionDetailViewModel.feedConfig!!.id,
                    this@SubscriptionDetailViewModel.feedConfig!!.type
                )
            } else {
                val preferences = core.preferences
                FeedConfig.setDefault(curConfig, preferences)
                this@SubscriptionDetailViewModel.feedConfig = curConfig
                core.savePreferences(preferences)
            }
            action()
        }
    }

    fun setFilter(filter: String) {
        // Mutates the state's curConfig directly and saves it on the calling thread; this is a
        // no-op while no state is loaded.
        val config = _uiState.value.getOrNull()?.curConfig ?: return
        config.filter = filter
        core.saveFeedConfig(config)
    }

    fun setFilterType(filterType: Boolean) {
        val config = _uiState.value.getOrNull()?.curConfig ?: return
        // Stored as an Int flag: true maps to 1 and false to 0.
        config.filterType = if (filterType) 1 else 0
        core.saveFeedConfig(config)
    }

    fun setMobilizerSelector(mobilizerSelector: String) {
        val config = _uiState.value.getOrNull()?.curConfig ?: return
        config.mobilizerSelector = mobilizerSelector
        core.saveFeedConfig(config)
    }

    fun cancelJob() {
        job?.cancel()
    }

    /**
     * Implemented by the caller of setCallback to learn whether unsubscribe succeeded.
     */
    interface UnsubscribeCallback {
        fun onResult(ok: Boolean)
    }
}
