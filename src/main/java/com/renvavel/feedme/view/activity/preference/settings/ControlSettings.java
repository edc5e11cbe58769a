/*
 * Runs the gesture and navigation section: it shows the current choice for the two swipe actions,
 * flip mode, double tap and pull-to-refresh as summaries, opens choice dialogs for the double tap
 * and both swipes, and writes changes into public fields of the main preferences. Each choice is
 * stored as a string code and shown through a label array that lines up with it index by index, so
 * summaries and dialogs both depend on the arrays matching. Changing the split bar or
 * pull-to-refresh setting sets result code 4 on the activity.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.feedme.view.activity.preference.ListPreferenceDialogHelper;

public class ControlSettings extends BaseSettings {
    /**
     * Codes stored for the double-tap setting. The code at each index pairs with the label at the
     * same index in doubleTapKeys, so both arrays must keep the same length and order (15 entries
     * each).
     */
    public static final String[] doubleTapValues = {
            "400",
            "401",
            "402",
            "100",
            "101",
            "102",
            "200",
            "103",
            "500",
            "501",
            "503",
            "504",
            "505",
            "506",
            "201",
    };
    /**
     * String resource ids used as labels; for example, index 3 pairs "100" with
     * R.string.action_toggle_read.
     */
    public static final Integer[] doubleTapKeys = {
            R.string.action_disable,
            R.string.action_back,
            R.string.action_toggle_feed_web_page,
            R.string.action_toggle_read,
            R.string.action_toggle_starred,
            R.string.action_edit_tag,
            R.string.action_share,
            R.string.action_share_content,
            R.string.service_ril,
            R.string.service_instapaper,
            R.string.service_evernote,
            R.string.service_wiz,
            R.string.service_wechat,
            R.string.service_wechat_moment,
            R.string.action_browser,
    };

    /**
     * Codes for the left and right swipe actions, paired by index with fastActKeys (20 entries
     * each). Many codes repeat the double-tap ones with the same labels, such as "400" for
     * disable, while this list adds others such as "300", "104" and the four play actions at the
     * end.
     */
    public static final String[] fastActValues = {
            "400",
            "300",
            "104",
            "100",
            "101",
            "102",
            "200",
            "103",
            "500",
            "501",
            "503",
            "504",
            "505",
            "506",
            "201",
            "202",

            "715",
            "717",
            "716",
            "718",
    };
    /**
     * Labels for fastActValues; adding an action means putting its code and its label at the same
     * index in both arrays.
     */
    public static final Integer[] fastActKeys = {
            R.string.action_disable,
            R.string.action_mark_previous_as_read,
            R.string.action_keep_unread,
            R.string.action_toggle_read,
            R.string.action_toggle_starred,
            R.string.action_edit_tag,
            R.string.action_share,
            R.string.action_share_content,
            R.string.service_ril,
            R.string.service_instapaper,
            R.string.service_evernote,
            R.string.service_wiz,
            R.string.service_wechat,
            R.string.service_wechat_moment,
            R.string.action_browser,
            R.string.article_copy_link,

            R.string.action_play,
            R.string.action_play_single,
            R.string.action_play_add,
            R.string.action_play_next,
    };

    public ControlSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
        super(activity, fragment);
    }

    @Override
    public void onInit() {
        // The swipe summaries pass a tip resource, so they read "{ label } tip"; double tap and
        // ptr pass 0 and show only the label.
        updateSummary("setting_control_fast_act_left", R.string.control_fast_act_left_tip, fastActKeys, fastActValues,
                core.getMainPreferences().control_fast_act_left);
        updateSummary("setting_control_fast_act_right", R.string.control_fast_act_right_tip, fastActKeys,
                fastActValues, core.getMainPreferences().control_fast_act_right);
        // Flip mode and pull-to-refresh take their labels and values from array resources instead
        // of the static arrays.
        updateSummary("setting_control_flip_mode", R.string.control_flip_mode_tip,
                R.array.entries_control_flip_mode, R.array.entriesvalue_control_flip_mode,
                core.getMainPreferences().control_flip_mode);
        updateSummary("setting_control_double_tap", 0, doubleTapKeys, doubleTapValues,
                core.getMainPreferences().control_double_tap);
        updateSummary("setting_control_ptr", 0, R.array.entries_list_setting_control_ptr,
                R.array.entriesvalue_list_setting_control_ptr, core.getMainPreferences().control_ptr);
    }

    /**
     * Only the double-tap and the two swipe entries open a dialog here; every other key returns
     * false.
     */
    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        // control
        // 双击
        if (key.equals("setting_control_double_tap")) {
            new ListPreferenceDialogHelper<Integer, String, String>(activity, R.string.control_double_tap,
                    doubleTapKeys, doubleTapValues, "setting_control_double_tap", this).open();
            return true;
        }

        // 左滑
        else if (key.equals("setting_control_fast_act_left")) {
            // Both swipe dialogs use the fast-action arrays, so left and right offer the same
            // choices.
            new ListPreferenceDialogHelper<Integer, String, String>(activity, R.string.control_fast_act_left,
                    fastActKeys, fastActValues, "setting_control_fast_act_left", this).open();
            return true;
        }

        // 右滑
        else if (key.equals("setting_control_fast_act_right")) {
            new ListPreferenceDialogHelper<Integer, String, String>(activity, R.string.control_fast_act_right,
                    fastActKeys, fastActValues, "setting_control_fast_act_right", this).open();
            return true;
        }

        return false;
    }

    public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean newValue) {
        // Each flag is assigned straight to a public field of the main preferences object.
        if (key.equals("setting_control_splitbar")) {
            core.getMainPreferences().control_splitbar = newValue;
            // 设置需要重启主界面
            activity.setResult(4);
        }

        else if (key.equals("setting_control_volume")) {
            core.getMainPreferences().control_volume = newValue;
        }

        // 右手模式
        else if (key.equals("setting_ui_handedness")) {
            // The handedness flag uses a ui key but is handled in this section.
            core.getMainPreferences().ui_handedness = newValue;
        }
        // 侧滑返回
        else if (key.equals("setting_control_swipe_back")) {
            core.getMainPreferences().control_swipe_back = newValue;
        }
    }

    public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String newValue) {
        // control
        // 左滑
        if (key.equals("setting_control_fast_act_left")) {
            // Each branch assigns the field and then rebuilds the summary from it with the same
            // prefix and arrays as onInit, so the two places must stay in step.
            core.getMainPreferences().control_fast_act_left = newValue;
            updateSummary("setting_control_fast_act_left", R.string.control_fast_act_left_tip, fastActKeys,
                    fastActValues, core.getMainPreferences().control_fast_act_left);
        }

        // 右滑
        else if (key.equals("setting_control_fast_act_right")) {
            core.getMainPreferences().control_fast_act_right = newValue;
            updateSummary("setting_control_fast_act_right", R.string.control_fast_act_right_tip, fastActKeys,
                    fastActValues, core.getMainPreferences().control_fast_act_right);
        }
        // 翻页方式
        else if (key.equals("setting_control_flip_mode")) {
            core.getMainPreferences().control_flip_mode = newValue;
            updateSummary("setting_control_flip_mode", R.string.control_flip_mode_tip,
                    R.array.entries_control_flip_mode, R.array.entriesvalue_control_flip_mode,
                    core.getMainPreferences().control_flip_mode);
        }
        // 双击
        else if (key.equals("setting_control_double_tap")) {
            core.getMainPreferences().control_double_tap = newValue;
            updateSummary("setting_control_double_tap", 0, doubleTapKeys,
                    doubleTapValues, core.getMainPreferences().control_double_tap);
        }
        // 顶部刷新
        else if (key.equals("setting_control_ptr")) {
            core.getMainPreferences().control_ptr = newValue;
            updateSummary("setting_control_ptr", 0,
                    R.array.entries_list_setting_control_ptr, R.array.entriesvalue_list_setting_control_ptr,
                    core.getMainPreferences().control_ptr);
            // 设置需要重启所有界面
            activity.setResult(4);
        }
    }
}
