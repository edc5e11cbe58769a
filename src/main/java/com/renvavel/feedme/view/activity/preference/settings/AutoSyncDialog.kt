/*
 * Shows a dialog of automatic sync options: a stepped seek bar picks the sync interval, and two
 * switches toggle sync on launch and sync while charging. onCreateContentLayout binds the views,
 * fills them from core.mainPreferences and attaches listeners. Every change is saved through
 * core.saveMainPreferences straight away. Interval changes also reach the owning SyncSettings and
 * WorkUtils, so background work is rescheduled. The charging switch stays enabled only while a
 * stored interval other than "-1" is set.
 */
package com.renvavel.feedme.view.activity.preference.settings

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jaygoo.widget.RangeSeekBar
import com.renvavel.feedme.R
import com.renvavel.feedme.sync.work.WorkUtils
import com.renvavel.feedme.view.dialog.BaseDialog
import com.renvavel.livecolor.LiveTheme
import com.renvavel.livecolor.view.LiveSwitch
import com.renvavel.utils.checkIfShowSyncWarning

class AutoSyncDialog(activity: FragmentActivity, var settings: SyncSettings) : BaseDialog(activity) {
    /**
     * Index of the last handled step; it lets the listener ignore callbacks that report the same
     * step again.
     */
    var seekbarSelection: Int = 0
    lateinit var seekbarInterval: RangeSeekBar
    var switchCharging: LiveSwitch? = null
    var switchSyncWhenLaunch: LiveSwitch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogContentView(R.layout.dialog_auto_sync, true)
        setCanceledOnTouchOutside(true)
        setDialogTitle(R.string.auto_synchronization)
    }

    override fun onCreateContentLayout() {
        seekbarInterval = findViewById<RangeSeekBar>(R.id.seekbarInterval)!!
        seekbarInterval.setLineColor(ContextCompat.getColor(core, R.color.grey_light_ultra), LiveTheme.getColor())
        seekbarInterval.setColorAccent(LiveTheme.getColor())
        // The starting index comes from looking up the stored sync_auto value in the interval
        // value array.
        seekbarSelection = core.getSelection(R.array.entriesvalue_list_setting_sync_interval, core.mainPreferences.sync_auto)
        seekbarInterval.setSelection(seekbarSelection)
        seekbarInterval.setOnRangeChangedListener { view, leftValue, rightValue, isFromUser ->
            if (!isFromUser && seekbarSelection != view.selection) {
                seekbarSelection = view.selection
                val value = core.resources.getStringArray(R.array.entriesvalue_list_setting_sync_interval)[view.selection]
                val mainPreferences = core.mainPreferences
                // Integer.valueOf throws NumberFormatException unless the interval and both cache
                // settings are integer strings.
                activity.checkIfShowSyncWarning(
                    Integer.valueOf(value),
                    Integer.valueOf(mainPreferences.cache_readinglist),
                    Integer.valueOf(mainPreferences.cache_starredlist)
                )
                mainPreferences.sync_auto = value
                core.saveMainPreferences(mainPreferences)
                // Runs after the new value is stored, so the charging switch reflects it.
                updateAutoSyncSubPreference()
                settings.updateSyncInterval(value)
                WorkUtils.setAutoSyncByNetwrokAndSetting(core, false, false)
            }
        }

        switchSyncWhenLaunch = findViewById<View>(R.id.switchSyncWhenLaunch) as LiveSwitch
        switchSyncWhenLaunch!!.isChecked = core.mainPreferences.sync_when_launch
        switchSyncWhenLaunch!!.setOnCheckedChangeListener { buttonView, isChecked ->
            core.mainPreferences.let {
                // Skips the save when the stored flag already matches the switch.
                if (it.sync_when_launch == isChecked) return@setOnCheckedChangeListener
                it.sync_when_launch = isChecked
                core.saveMainPreferences(it)
            }
        }

        switchCharging = findViewById<View>(R.id.switchCharging) as LiveSwitch
        switchCharging!!.isChecked = core.mainPreferences.sync_charging
        switchCharging!!.setOnCheckedChangeListener { buttonView, isChecked ->
            core.mainPreferences.let {
                if (it.sync_charging == isChecked) return@setOnCheckedChangeListener
                it.sync_charging = isChecked
                core.saveMainPreferences(it)
            }
        }
        // Sets the initial enabled state, which needs switchCharging to be assigned above.
        updateAutoSyncSubPreference()
    }

    private fun updateAutoSyncSubPreference() {
        // For example, "-1" disables the charging switch, while "30" enables it.
        val enabled = "-1" != core.mainPreferences.sync_auto
        switchCharging!!.isEnabled = enabled
    }
}
