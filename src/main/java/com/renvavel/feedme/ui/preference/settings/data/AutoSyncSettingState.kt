/*
 * Holds the auto-sync choice and two boolean sync conditions, which default to unset and off.
 */
package com.renvavel.feedme.ui.preference.settings.data

data class AutoSyncSettingState(
    val autoSync: String? = null,
    val syncCharging: Boolean = false,
    val syncWhenLaunch: Boolean = false,
)
