/*
 * Mirrors three auto-sync preferences from core.preferences in a StateFlow that observers can
 * collect. The init block copies the stored values in once. Each update method sets the field on
 * the shared preferences object, saves it through core.savePreferences, and then copies the same
 * value into the flow, so what is shown tracks what was saved.
 */
package com.renvavel.feedme.ui.preference.settings

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.BaseViewModel
import com.renvavel.feedme.ui.preference.settings.data.AutoSyncSettingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AutoSyncViewModel(val core: Core) : BaseViewModel() {

    private val _settingState = MutableStateFlow(AutoSyncSettingState())
    val settingState: StateFlow<AutoSyncSettingState>
        get() = _settingState

    init {
        core.preferences.apply {
            _settingState.update {
                // The arguments are positional, so their order must follow the
                // AutoSyncSettingState constructor.
                AutoSyncSettingState(sync_auto, sync_charging, sync_when_launch)
            }
        }
    }

    /**
     * Saving comes before the flow update, so if savePreferences throws, the displayed state stays
     * unchanged.
     */
    fun updateAutoSync(value: String) {
        core.preferences.let {
            it.sync_auto = value
            core.savePreferences(it)
        }
        _settingState.update {
            it.copy(autoSync = value)
        }
    }

    fun updateSyncCharging(value: Boolean) {
        core.preferences.let {
            it.sync_charging = value
            core.savePreferences(it)
        }
        _settingState.update {
            it.copy(syncCharging = value)
        }
    }

    fun updateSyncWhenLaunch(value: Boolean) {
        core.preferences.let {
            it.sync_when_launch = value
            core.savePreferences(it)
        }
        _settingState.update {
            it.copy(syncWhenLaunch = value)
        }
    }
}
