/*
 * Maps the experimental section's checkbox keys onto boolean fields of the main preferences.
 * Clicks and list changes are not handled, and onInit does nothing.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;

public class LabSettings extends BaseSettings {

    public LabSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
        super(activity, fragment);
    }

    @Override
    public void onInit() {
    }

    /**
     * Returns false for every key, leaving all clicks to the caller.
     */
    public boolean onPreferenceTreeClick(Preference preference) {
        return false;
    }

    /**
     * Each known key sets its one matching field; an unknown key changes nothing.
     */
    public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean newValue) {
        // 硬件加速
        if (key.equals("setting_ui_hardware_accelerated")) {
            // Hardware acceleration uses a ui key but is toggled from this section.
            core.getMainPreferences().ui_hardware_accelerated = newValue;
        }

        // 人脸检测
        else if (key.equals("setting_lab_face_detect")) {
            core.getMainPreferences().lab_face_detect = newValue;
        }

        // 电子墨水
        else if (key.equals("setting_lab_eink_special")) {
            core.getMainPreferences().lab_eink_special = newValue;
        }

        else if (key.equals("setting_lab_video_preview")) {
            core.getMainPreferences().lab_video_preview = newValue;
        }

        else if (key.equals("setting_lab_bbkey")) {
            core.getMainPreferences().lab_bbkey = newValue;
        }

    }

    public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String newValue) {
    }
}
