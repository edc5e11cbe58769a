/*
 * Serves as the base for each settings section: it keeps the hosting activity, its preference
 * fragment and the application object, and gives subclasses key lookup, summary formatting and
 * result-code helpers. The constructor calls the subclass's onInit. After that, the activity
 * routes checkbox changes, list changes, tree clicks, permission results and activity results to
 * the matching callbacks. The ACTION_PREFS_* strings are public constants, one naming each
 * section.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.activity.FmBase;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;

/**
 * 1. 该类衍生出所有的设置类，该类实现功能：
 * 1. 基本方法绑定控制功能
 * 2. 绑定一些通用全局变量，如activity, fragment
 * 3. 构造时加载初始化
 */
public abstract class BaseSettings {
    public static final String ACTION_PREFS_SERVICE = "com.renvavel.feedme.prefs.PREFS_SERVICE";
    public static final String ACTION_PREFS_SYNC = "com.renvavel.feedme.prefs.PREFS_SYNC";
    public static final String ACTION_PREFS_BACKUP = "com.renvavel.feedme.prefs.PREFS_BACKUP";

    public static final String ACTION_PREFS_UI = "com.renvavel.feedme.prefs.PREFS_UI";
    public static final String ACTION_PREFS_CONTROL = "com.renvavel.feedme.prefs.PREFS_CONTROL";
    public static final String ACTION_PREFS_CACHE = "com.renvavel.feedme.prefs.PREFS_CACHE";
    public static final String ACTION_PREFS_AUDIO = "com.renvavel.feedme.prefs.PREFS_AUDIO";

    public static final String ACTION_PREFS_INDIVIDUATION = "com.renvavel.feedme.prefs.PREFS_INDIVIDUATION";
    public static final String ACTION_PREFS_LAB = "com.renvavel.feedme.prefs.PREFS_LAB";

    public static final String ACTION_PREFS_ABOUT = "com.renvavel.feedme.prefs.PREFS_ABOUT";

    protected BasePreferenceActivity activity;
    protected PreferenceFragmentCompat fragment;
    protected Core core;

    public BaseSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
        this.activity = activity;
        this.fragment = fragment;
        // The application object must be a Core, or this cast throws ClassCastException.
        this.core = (Core) activity.getApplication();

        // Because it is called from the constructor, a subclass's onInit runs before that
        // subclass's own field initializers and constructor body, so it may rely only on the three
        // fields set above.
        onInit();
    }

    /**
     * Callers use the result directly, so each key they pass must exist on the fragment's
     * preference screen.
     */
    public Preference findPreference(String key) {
        return fragment.findPreference(key);
    }

    abstract void onInit();

    /**
     * 对Checkbox的处理
     */
    public abstract void onCheckBoxPreferenceChanged(SharedPreferences preferences, String key, boolean newValue);

    public abstract void onListPreferenceChanged(SharedPreferences preferences, String key, String newValue);

    public abstract boolean onPreferenceTreeClick(Preference preference);

    /**
     * This overload takes array resource ids and the next two take arrays in memory. All three
     * resolve the label through core.getSelectionValue and then use the String overload below.
     */
    public final void updateSummary(String key, int prefix, int entries, int entryValues, String currentValue) {
        updateSummary(key, prefix, core.getSelectionValue(entries, entryValues, currentValue));
    }

    public final void updateSummary(String key, int prefix, Integer[] entries, String[] entryValues,
            String currentValue) {
        updateSummary(key, prefix, core.getSelectionValue(entries, entryValues, currentValue));
    }

    public final void updateSummary(String key, int prefix, String[] entries, String[] entryValues,
            String currentValue) {
        updateSummary(key, prefix, core.getSelectionValue(entries, entryValues, currentValue));
    }

    /**
     * A prefix of 0 means no tip; any other value is a string resource id added after the braced
     * value. For example, value "Slide" with tip "Flip mode" gives "{ Slide } Flip mode".
     */
    public final void updateSummary(String key, int prefix, String value) {
        if (prefix == 0) {
            findPreference(key).setSummary(value);
        } else {
            findPreference(key).setSummary("{ " + value + " } " + core.getString(prefix));
        }
    }

    public final void updateSummary(String key, String value) {
        findPreference(key).setSummary(value);
    }

    public FmBase getBase() {
        return activity.getBase();
    }

    /**
     * ORs the new flag into the activity's stored code before storing it and setting it as the
     * result, so flags add up: a stored 4 with a new 2 gives 6.
     */
    protected void resetResultCode(int resultCode) {
        resultCode = resultCode | activity.getResultCode();
        activity.setResultCode(resultCode);
        activity.setResult(resultCode);
    }

    /**
     * Does nothing by default; a section overrides this or onActivityResult only when it needs
     * them.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
