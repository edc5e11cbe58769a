/*
 * Fills the about screen's header from the installed package's info and sends clicks on the about
 * entries to web pages, the feedback chooser, the unlock prompt or the statistics screen. The base
 * constructor calls onInit once. After that, the hosting activity passes each tree click to
 * onPreferenceTreeClick, which returns true only for keys it handles. Checkbox and list changes do
 * nothing in this section.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.navigation.NavDeepLinkBuilder;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.MainActivity;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.BrowserLauncher;
import unnamed.UnlockPrompt;

public class AboutSettings extends BaseSettings {

    public AboutSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
        super(activity, fragment);
    }

    @Override
    public void onInit() {
        // about
        try {
            // The pattern gives a twelve-digit stamp of year, month, day, hour and minute,
            // formatted in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
            // If this throws NameNotFoundException, both setters below are skipped, so the title
            // and summary keep whatever the preference screen declares.
            PackageInfo info = core.getPackageInfo();
            findPreference("setting_about").setTitle("FeedMe v" + info.versionName);
            // The summary reads "release - ", then versionCode, then " - ", then the stamp for the
            // package's last update time.
            findPreference("setting_about").setSummary(
                    "release - " + info.versionCode + " - " + sdf.format(new Date(info.lastUpdateTime)));
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error(e);
        }
    }

    public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean newValue) {
    }

    public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String newValue) {
    }

    /**
     * Keys are tested in order, and any key not matched returns false so the caller can deal with
     * it.
     */
    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        // about
        if (key.equals("setting_about")) {
            BrowserLauncher.openDefault(activity,
                    "https://code.example/app/blob/master/doc/en/patches.md");
            return true;
        }

        // feedback
        else if (key.equals("setting_feedback")) {
            Helper.chooseSendFeedbackEmailActivity(core, activity);
            return true;
        }

        // 帮助
        else if (key.equals("setting_help")) {
            BrowserLauncher.openDefault(activity, "https://code.example/app/blob/master/README.md");
            return true;
        }

        // 隐私与安全
        else if (key.equals("setting_privacy_and_security")) {
            BrowserLauncher.openDefault(activity,
                    "https://code.example/app/blob/master/privacy_and_security.md");
            return true;
        }

        // licenses
        else if (key.equals("setting_licenses")) {
            BrowserLauncher.openDefault(activity,
                    "https://code.example/app/blob/master/doc/en/licenses.md");
            return true;
        }

        // gratitude
        else if (key.equals("setting_gratitude")) {
            BrowserLauncher.openDefault(activity,
                    "https://code.example/app/blob/master/doc/en/credits.md");
            return true;
        }

        // iab
        else if (key.equals("setting_iab")) {
            // The unlock prompt appears only when the processor returned by getIabProcessor
            // reports itself available; otherwise a long toast shows the not-available message.
            if (activity.getIabProcessor().isAvailable()) {
                UnlockPrompt.INSTANCE.show(activity);
            } else {
                Toast.makeText(core, R.string.iab_not_available, Toast.LENGTH_LONG).show();
            }
            return true;
        }

        // states
        else if (key.equals("setting_states")) {
            // the statistics screen of the main screen's graph
            new NavDeepLinkBuilder(activity).setComponentName(MainActivity.class).setGraph(R.xml.nav_main)
                    .setDestination(R.id.states_fragment).createTaskStackBuilder().startActivities();
            return true;
        }
        return false;
    }
}
