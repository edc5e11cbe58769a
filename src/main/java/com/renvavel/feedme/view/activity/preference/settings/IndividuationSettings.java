/*
 * Runs the personalisation section: accent color, share template, launcher icon and the switch for
 * showing feed colors in the article list. Accent color and template changes are written with
 * saveMainPreferences as soon as the user confirms. The launcher icon dialog is kept in a field so
 * onActivityResult can hand results back to it. onInit and list changes do nothing here.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.view.dialog.TagEditNewDialog;
import com.renvavel.livecolor.LiveTheme;

public class IndividuationSettings extends BaseSettings {
    /**
     * Set only when the launcher entry is clicked, and each click replaces it with a new dialog.
     */
    private CustomLauncherIconMakerDialog dialog;

    public IndividuationSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
        super(activity, fragment);
    }

    @Override
    public void onInit() {
    }

    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        // 强调色
        if (key.equals("setting_ui_accent")) {
            // The picker receives the theme's primary text color and background color; the chosen
            // color is handled in the listener below.
            LiveTheme.showColorPickerDialog(activity, core.getThemeBean().getPrimaryTextColor(),
                    core.getThemeBean().getBackgroundColor(),
                    // 确定
                    new LiveTheme.OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int color) {
                            // The accent is stored and saved before resetThemeBean is called.
                            core.getMainPreferences().ui_accent_color = color;
                            core.saveMainPreferences(core.getMainPreferences());

                            // 重置主题Bean
                            core.resetThemeBean();
                        }
                    });
            return true;
        }

        // 自定义分享模版
        else if (key.equals("setting_share_template")) {
            // The dialog opens with the current template and saves through the listener below.
            new TagEditNewDialog(activity, R.string.share_template, R.string.share_template_tip, R.string.common_save,
                    core.getMainPreferences().share_template, new TagEditNewDialog.OnInputListener() {
                        @Override
                        public void onInputed(String content) {
                            // A template without the #url# placeholder is rejected with a short
                            // toast and nothing is saved; for example, "Read this" is refused
                            // while "Read #url#" is stored.
                            if (!content.contains("#url#")) {
                                Toast.makeText(activity, R.string.share_template_error, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            MainPreferences settings = core.getMainPreferences();
                            settings.share_template = content;
                            core.saveMainPreferences(settings);
                        }
                    }).show();
        }

        // 桌面图标
        else if (key.equals("setting_launcher")) {
            dialog = new CustomLauncherIconMakerDialog(activity, fragment);
            dialog.show();
            return true;
        }
        return false;
    }

    @Override
    public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean newValue) {
        // artlist显示订阅源颜色
        if (key.equals("setting_ui_artlist_feed_color")) {
            // This is the only key handled; other checkbox keys are ignored.
            core.getMainPreferences().ui_artlist_feed_color = newValue;
        }
    }

    @Override
    public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String newValue) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dialog is null until the launcher dialog has been opened.
        if (dialog != null) {
            dialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

}
