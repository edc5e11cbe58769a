/*
 * Drives the sync settings page. On init it fills the summaries for the auto-sync interval, sync
 * mode and proxy from core's main preferences, and each later change updates those preferences and
 * refreshes the affected summary. Clicks open dialogs or system screens. The proxy checkbox opens
 * a ProxyDialog that calls back into this class's onClick, and AutoSyncDialog also receives this
 * instance. Sync mode can only be edited when the RSS API supports per-feed fetching and the
 * anti-fgw option is off; turning that option on forces the mode to "all".
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.RssTokenUtilKt;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.view.dialog.NotificationSettingDialog;
import com.renvavel.feedme.view.dialog.ProxyDialog;
import com.renvavel.utils.NotificationUtils;

import unnamed.ComposeJoinLegacy;

public class SyncSettings extends BaseSettings implements DialogInterface.OnClickListener {

    public SyncSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
        super(activity, fragment);
    }

    @Override
    public void onInit() {
        updateSyncInterval(core.getMainPreferences().getSync_auto());
        updateSyncModeSummary();
        updateProxySummary();
    }

    /**
     * Three-way choice, checked in order. An API without per-feed fetch disables the item and
     * names the account type. Otherwise, anti-fgw disables it and names that option. Only when
     * neither applies is the item enabled, with a summary showing the current mode's label looked
     * up from the two parallel arrays.
     */
    private void updateSyncModeSummary() {
        if (!core.getRssApi().supportFetchByFeed()) {
            findPreference("setting_sync_mode").setEnabled(false);
            updateSummary("setting_sync_mode", String.format(core.getString(R.string.sync_mode_tip_not_support),
                    RssTokenUtilKt.getAccoutTypeName(core.getToken())));
        } else if (core.getMainPreferences().getSync_anti_fgw()) {
            findPreference("setting_sync_mode").setEnabled(false);
            updateSummary(
                    "setting_sync_mode",
                    String.format(core.getString(R.string.sync_mode_tip_not_support),
                            core.getString(R.string.sync_anti_fgw)));
        } else {
            findPreference("setting_sync_mode").setEnabled(true);
            updateSummary("setting_sync_mode", R.string.sync_mode_tip, R.array.entries_list_setting_sync_mode,
                    R.array.entriesvalue_list_setting_sync_mode, core.getMainPreferences().getSync_mode());
        }
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals("setting_sync_auto")) { // 自动同步
            new AutoSyncDialog(activity, this).show();
        } else if (key.equals("setting_traffic")) {
            new TrafficDialog(activity).show();
        } else if (key.equals("setting_sync_notification")) {
            // From Android O (API 26) on, the system notification settings open instead of the
            // in-app NotificationSettingDialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationUtils.openNotificationSettings(activity);
            } else {
                new NotificationSettingDialog(activity).show();
            }
        } else if (key.equals("setting_sync_advanced")) {
            ComposeJoinLegacy.showGlobalFeedSettings(activity);
        }
        // Always returns false, so the click is not reported as consumed.
        return false;
    }

    @Override
    public void onCheckBoxPreferenceChanged(SharedPreferences preferences, String key, boolean newValue) {
        if (key.equals("setting_sync_confirm")) {
            core.getMainPreferences().setSync_confirm(newValue);
        } else if (key.equals("setting_sync_connection_close")) { // 关闭网络连接
            core.getMainPreferences().setSync_connection_close(newValue);
            core.setConnectionClose(newValue);
        } else if (key.equals("setting_sync_anti_fgw")) {
            // The new value is stored before the check below reads it back. So the forced mode
            // "all" and the save happen only when the option is turned on; turning it off leaves
            // the mode as it was.
            core.getMainPreferences().setSync_anti_fgw(newValue);
            MainPreferences mainPreferences = core.getMainPreferences();
            if (core.getMainPreferences().getSync_anti_fgw()) {
                mainPreferences.setSync_mode("all");
                core.saveMainPreferences(mainPreferences);
            }
            // Refreshing last makes the sync-mode item reflect the new state, disabled while the
            // option is on.
            updateSyncModeSummary();
        } else if (key.equals("setting_sync_proxy")) {
            // Checking opens ProxyDialog with this class as its click listener. Unchecking clears
            // the flag here and runs core.updateProxy on a new thread, so this callback returns
            // without waiting.
            if (newValue) {
                new ProxyDialog(activity, this).show();
            } else {
                core.getMainPreferences().setSync_proxy(false);
                new Thread() {
                    public void run() {
                        core.updateProxy();
                    }
                }.start();
            }
            // The summary is refreshed right away, even while the dialog may still be open;
            // onClick refreshes it again when the dialog reports a click.
            updateProxySummary();
        }
    }

    @Override
    public void onListPreferenceChanged(SharedPreferences preferences, String key, String newValue) {
        if (key.equals("setting_sync_mode")) {
            core.getMainPreferences().setSync_mode(newValue);
            updateSummary("setting_sync_mode", R.string.sync_mode_tip, R.array.entries_list_setting_sync_mode,
                    R.array.entriesvalue_list_setting_sync_mode, core.getMainPreferences().getSync_mode());
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A which of 0 from the dialog unchecks the proxy checkbox; any other value leaves it
        // checked. The summary is refreshed in both cases.
        if (which == 0) {
            ((CheckBoxPreference) findPreference("setting_sync_proxy")).setChecked(false);
        }
        updateProxySummary();
    }

    private void updateProxySummary() {
        MainPreferences pref = core.getMainPreferences();
        if (pref.getSync_proxy()) {
            findPreference("setting_sync_proxy").setSummary(
                    String.format(core.getString(R.string.sync_proxy_tip_on),
                            "(" + (pref.getSync_proxy_host() + ":" + pref.getSync_proxy_port()) + ")"));
        } else {
            findPreference("setting_sync_proxy").setSummary(R.string.sync_proxy_tip_off);
        }
    }

    public void updateSyncInterval(String sync_auto) {
        // sync_auto must be a decimal integer string, or parseInt throws NumberFormatException.
        // "-1" shows the disabled text; any other value is shown through its matching entry label
        // from the interval arrays.
        if (Integer.parseInt(sync_auto) == -1) {
            findPreference("setting_sync_auto").setSummary(R.string.common_disable);
        } else {
            String name = core.getSelectionValue(R.array.entries_list_setting_sync_interval,
                    R.array.entriesvalue_list_setting_sync_interval, sync_auto);
            findPreference("setting_sync_auto")
                    .setSummary(String.format(core.getString(R.string.auto_synchronization_tip_on), name));
        }
    }

}
