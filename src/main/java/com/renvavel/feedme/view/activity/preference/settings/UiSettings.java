/*
 * Drives the UI section of the settings screen: onInit builds label/value arrays for the language
 * and both browser lists, then writes summaries from the stored main preferences. Taps on the
 * language and browser entries open a ListPreferenceDialogHelper with those arrays, and the theme
 * entry opens a theme dialog instead. Changes come back through onCheckBoxPreferenceChanged and
 * onListPreferenceChanged, which copy the new value into core.getMainPreferences(), refresh the
 * matching summary, and for some keys set a result code or recreate activities. onInit must run
 * before any click, since the dialog arrays stay null until then.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.core.LocalManageUtil;
import com.renvavel.feedme.ui.setting.ThemeChangeDialogFragment;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.feedme.view.activity.preference.ListPreferenceDialogHelper;
import com.renvavel.utils.ContextUtils;

import java.util.List;

public class UiSettings extends BaseSettings {

    /**
     * Component strings in the same "package/activity-class" form built for external apps, so a
     * stored value compares directly against the value arrays.
     */
    public static final String BROWSER_VALUE = "com.renvavel.feedme/com.renvavel.feedme.view.activity.BrowserActivity";
    public static final String IMAGE_BROWSER_VALUE = "com.renvavel.feedme/com.renvavel.feedme.view.activity.ImageActivity";
    /**
     * Stored when image viewing is switched off; distinct from null, which stands for the default
     * choice.
     */
    public static final String IMAGE_BROWSER_VALUE_DISABLE = "Disable";

    /**
     * Parallel label/value arrays for the setting_ui_language dialog and summary; label i is shown
     * for value i.
     */
    String[] doubleTapKeys;
    String[] doubleTapValues;

    /**
     * Same parallel layout for the image viewer list: slots 0 to 2 are default (null), disable and
     * built-in, then one slot per resolved app.
     */
    String[] imageBrowserKeys;
    String[] imageBrowserValues;

    /**
     * Parallel layout for the link browser list: slot 0 default (null), slot 1 built-in, then one
     * per resolved app.
     */
    String[] browserKeys;
    String[] browserValues;

    public UiSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
        super(activity, fragment);
    }

    @Override
    public void onInit() {
        doubleTapKeys = ContextUtils.getStrings(core, R.array.entries_list_setting_ui_language, R.string.common_default);
        doubleTapValues = ContextUtils.getStrings(core, R.array.entriesvalue_list_setting_ui_language, "default");

        // Browser arrays are rebuilt on every onInit, so the lists reflect the apps resolvable at
        // that moment.
        initImageBrowserKeyValue();
        initBrowserKeyValue();

        // Appends a fixed English " / Language" to the localized title, so the entry reads in
        // English whatever language is selected.
        findPreference("setting_ui_language").setTitle(activity.getString(R.string.ui_language) + " / Language");
        updateSummary("setting_ui_language", 0, doubleTapKeys, doubleTapValues, core.getMainPreferences().ui_language);
        updateSummary("setting_ui_artimg_browser", 0, imageBrowserKeys, imageBrowserValues, core.getMainPreferences().ui_artimg_browser);
        updateSummary("setting_ui_browser", 0, browserKeys, browserValues, core.getMainPreferences().ui_browser);
        updateSummary("setting_ui_immersive", 0, R.array.entries_list_setting_ui_immersive,
                R.array.entriesvalue_list_setting_ui_immersive,
                core.getMainPreferences().ui_immersive);
        updateSummary("setting_ui_immersive_nav", 0, R.array.entries_list_setting_ui_immersive_nav,
                R.array.entriesvalue_list_setting_ui_immersive_nav,
                core.getMainPreferences().ui_immersive_nav);
        updateSummary("setting_ui_artlist_markread_action", R.string.ui_artlist_markread_action_tip, R.array.entries_list_setting_ui_artlist_markread_action,
                R.array.entriesvalue_list_setting_ui_artlist_markread_action,
                core.getMainPreferences().ui_artlist_markread_action);
    }

    /**
     * Sizes both arrays to the resolved app count plus three fixed slots; with no targets they
     * have length 3. Each app value is packageName + "/" + activity name, e.g. package p with
     * activity p.View gives "p/p.View".
     */
    private void initImageBrowserKeyValue() {
        List<ResolveInfo> infos = Helper.getImageBrowserTargets(activity);

        imageBrowserKeys = new String[infos.size() + 3];
        imageBrowserValues = new String[infos.size() + 3];

        imageBrowserKeys[0] = core.getString(R.string.common_default);
        // Null stands for the default choice rather than a component string.
        imageBrowserValues[0] = null;

        imageBrowserKeys[1] = core.getString(R.string.common_disable);
        imageBrowserValues[1] = IMAGE_BROWSER_VALUE_DISABLE;

        imageBrowserKeys[2] = core.getString(R.string.common_built_in);
        imageBrowserValues[2] = IMAGE_BROWSER_VALUE;

        // Apps start after the fixed slots; with arrays sized infos.size() + 3, i ends exactly at
        // the array length.
        int i = 3;
        for (ResolveInfo item : infos) {
            // loadLabel goes through the package manager, so the shown name follows the device
            // locale.
            String appName = item.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
            imageBrowserKeys[i] = appName;
            imageBrowserValues[i] = item.activityInfo.packageName + "/" + item.activityInfo.name;
            i++;
        }
    }

    /**
     * Same pattern as the image list but with two fixed slots (default, built-in) and no disable
     * option, hence infos.size() + 2.
     */
    private void initBrowserKeyValue() {
        List<ResolveInfo> infos = Helper.getBrowserTargets(activity);

        browserKeys = new String[infos.size() + 2];
        browserValues = new String[infos.size() + 2];

        browserKeys[0] = core.getString(R.string.common_default);
        browserValues[0] = null;

        browserKeys[1] = core.getString(R.string.common_built_in);
        browserValues[1] = BROWSER_VALUE;

        int i = 2;
        for (ResolveInfo item : infos) {
            String appName = item.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
            browserKeys[i] = appName;
            browserValues[i] = item.activityInfo.packageName + "/" + item.activityInfo.name;
            i++;
        }
    }

    /**
     * Returns true for the keys it handles, so the fragment does not process those clicks further;
     * any other key returns false.
     */
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals("setting_ui_language")) {
            new ListPreferenceDialogHelper<>(activity, R.string.ui_language, doubleTapKeys, doubleTapValues,
                    "setting_ui_language", this).open();
            return true;
        } else if (key.equals("setting_ui_artimg_browser")) {
            new ListPreferenceDialogHelper<>(activity, R.string.ui_artimg_inner_browser, imageBrowserKeys, imageBrowserValues,
                    "setting_ui_artimg_browser", this).open();
            return true;
        } else if (key.equals("setting_ui_browser")) {
            new ListPreferenceDialogHelper<>(activity, R.string.ui_inner_browser, browserKeys, browserValues,
                    "setting_ui_browser", this).open();
            return true;
        } else if (key.equals("setting_ui_theme")) {
            // The theme entry uses its own dialog fragment, tagged "theme-change", rather than the
            // list helper.
            ThemeChangeDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "theme-change");
            return true;
        }
        return false;
    }

    /**
     * Mirrors each checkbox into the in-memory main preferences. Highlighter, normal launch and
     * pinned nav also set activity result 4; ui_artdtl_overflow goes through resetResultCode(1)
     * instead, and the remaining keys only update the field.
     */
    @Override
    public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean newVal) {
        if (key.equals("setting_highlighter_show")) {
            core.getMainPreferences().highlighter_show = newVal;
            activity.setResult(4);
        } else if (key.equals("setting_ui_artlist_automarkread")) {
            core.getMainPreferences().ui_artlist_automarkread = newVal;
        } else if (key.equals("setting_ui_artlist_markread_confirm")) {
            core.getMainPreferences().ui_artlist_markread_confirm = newVal;
        } else if (key.equals("setting_ui_artdtl_overflow")) {
            core.getMainPreferences().ui_artdtl_overflow = newVal;
            resetResultCode(1);
        } else if (key.equals("setting_ui_normal_launch")) {
            core.getMainPreferences().ui_normal_launch = newVal;
            activity.setResult(4);
        } else if (key.equals("setting_ui_pin_nav")) {
            core.getMainPreferences().ui_pin_nav = newVal;
            activity.setResult(4);
        } else if (key.equals("setting_ui_show_readtime")) {
            core.getMainPreferences().ui_show_readtime = newVal;
        }
    }

    @Override
    public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String str) {
        // Both branches save the choice through LocalManageUtil: any non-default value as-is,
        // otherwise the literal "default"; activities are then recreated via
        // recreateAllActivities.
        if (key.equals("setting_ui_language")) {
            core.getMainPreferences().ui_language = str;
            if (!"default".equals(str)) {
                // save select language to shared
                LocalManageUtil.saveSelectLanguage(activity, str);
            } else {
                LocalManageUtil.saveSelectLanguage(activity, "default");
            }
            activity.recreateAllActivities();
        } else if (key.equals("setting_ui_artimg_browser")) {
            core.getMainPreferences().ui_artimg_browser = str;
            updateSummary("setting_ui_artimg_browser", 0, imageBrowserKeys, imageBrowserValues, core.getMainPreferences().ui_artimg_browser);
        } else if (key.equals("setting_ui_browser")) {
            core.getMainPreferences().ui_browser = str;
            updateSummary("setting_ui_browser", 0, browserKeys, browserValues, core.getMainPreferences().ui_browser);
        } else if (key.equals("setting_ui_theme")) {
            core.getMainPreferences().ui_theme = str;
            activity.onThemeChange();
        } else if (key.equals("setting_ui_artlist_markread_action")) {
            core.getMainPreferences().ui_artlist_markread_action = str;
            updateSummary("setting_ui_artlist_markread_action", R.string.ui_artlist_markread_action_tip, R.array.entries_list_setting_ui_artlist_markread_action,
                    R.array.entriesvalue_list_setting_ui_artlist_markread_action,
                    core.getMainPreferences().ui_artlist_markread_action);
        } else if (key.equals("setting_ui_immersive")) {
            // Both immersive settings also set result 4, like the checkbox keys that affect other
            // screens.
            core.getMainPreferences().ui_immersive = str;
            updateSummary("setting_ui_immersive", 0, R.array.entries_list_setting_ui_immersive,
                    R.array.entriesvalue_list_setting_ui_immersive,
                    core.getMainPreferences().ui_immersive);
            activity.setResult(4);
        } else if (key.equals("setting_ui_immersive_nav")) {
            core.getMainPreferences().ui_immersive_nav = str;
            updateSummary("setting_ui_immersive_nav", 0, R.array.entries_list_setting_ui_immersive_nav,
                    R.array.entriesvalue_list_setting_ui_immersive_nav,
                    core.getMainPreferences().ui_immersive_nav);
            activity.setResult(4);
        }
    }

}
