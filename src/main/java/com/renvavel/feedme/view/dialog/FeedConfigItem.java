/*
 * Binds one settings row of a subscription configuration to its views: a title, the effective
 * value, a label naming the level the value is inherited from, a reset button and a spinner. Two
 * configs work together: feedConfig holds the resolved values that are displayed, and
 * feedConfigOri holds the values stored at this level, where -1 or null means unspecified. A
 * spinner choice writes into feedConfigOri, then updateValue saves it, reloads feedConfig, and
 * refreshes the value text, level label and optional list adapter. The reset button asks for
 * confirmation and leaves clearing this row's field to Core through a ResetListener.
 */
package com.renvavel.feedme.view.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.activity.adapter.MyBaseExpandableListAdapter;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.ThemeUtilKt;

/**
 * 订阅设置
 *
 */
public class FeedConfigItem {

    /**
     * Supplies strings, preferences, persistence and resets for the row, and is also used to tint
     * the reset icon.
     */
    Core core;

    /**
     * feedConfig is the resolved config shown to the user and is replaced in updateValue.
     * feedConfigOri is edited in place by the spinner listeners and is what gets saved. The two
     * can be the same object, as in the global dialog.
     */
    FeedConfig feedConfig, feedConfigOri;
    /**
     * Context for the confirmation dialogs and the spinner adapters.
     */
    FragmentActivity contextThemeWrapper;
    private TextView titleView;
    private TextView valueView, valueLevelView, disableTipView;
    private ImageView resetView;
    private Spinner valueSpinner;
    /**
     * May be null; each refresh call checks it first.
     */
    private MyBaseExpandableListAdapter myAdapter;

    /**
     * 单个设置项：标题、当前值、设置级别、重置按钮和选择框
     */
    public FeedConfigItem(View item, FeedConfig feedConfig, FeedConfig feedConfigOri, Core core, FragmentActivity contextThemeWrapper, int id, int titleId, MyBaseExpandableListAdapter myAdapter) {
        this.feedConfig = feedConfig;
        this.feedConfigOri = feedConfigOri;
        this.core = core;
        this.contextThemeWrapper = contextThemeWrapper;
        this.myAdapter = myAdapter;

        titleView = item.findViewById(R.id.titleView);
        valueView = item.findViewById(R.id.valueView);
        valueLevelView = item.findViewById(R.id.valueLevelView);
        disableTipView = item.findViewById(R.id.disableTipView);
        resetView = item.findViewById(R.id.resetView);
        valueSpinner = item.findViewById(R.id.valueSpinner);

        titleView.setText(titleId);
        // enable() runs before the init steps because it makes every control visible.
        // initValueLevel and initResetView may then hide the level label or reset button, and
        // calling enable() afterwards would undo that.
        enable();
        // The same layout id chooses which FeedConfig field each init step binds. An id outside
        // the handled cases sets the value text to null and leaves the spinner without an adapter.
        initValue(id);
        initValueLevel(id);
        initResetView(id);
        initValueSpinner(id);
    }

    /**
     * 启用自定义设置组件
     */
    public void enable() {
        valueView.setVisibility(View.VISIBLE);
        valueLevelView.setVisibility(View.VISIBLE);
        resetView.setVisibility(View.VISIBLE);
        valueSpinner.setVisibility(View.VISIBLE);
        disableTipView.setVisibility(View.GONE);
    }

    /**
     * 禁用自定义设置组件，并显示提示
     */
    public void disable(String tip) {
        // This keeps no record of what the init steps had hidden, and enable() makes every control
        // visible again regardless.
        valueView.setVisibility(View.GONE);
        valueLevelView.setVisibility(View.GONE);
        resetView.setVisibility(View.GONE);
        valueSpinner.setVisibility(View.GONE);
        disableTipView.setVisibility(View.VISIBLE);
        disableTipView.setText(tip);
    }

    /**
     * Reads from feedConfig, not feedConfigOri, so an inherited setting still shows its effective
     * value. Boolean flags go through getBooleanValue, and layout and mobilizer are mapped from
     * the stored value to a display entry.
     */
    private void initValue(int id) {
        String value = null;
        switch (id) {
            case R.id.syncLayout:
                value = getBooleanValue(feedConfig.isSync);
                break;
            case R.id.decodeHtmlLayout:
                value = getBooleanValue(feedConfig.isDecodeHtml);
                break;
            case R.id.showImgAltLayout:
                value = getBooleanValue(feedConfig.isShowImgAlt);
                break;
            case R.id.layoutLayout:
                value = getLayoutValue(feedConfig.layout);
                break;
            case R.id.notificationLayout:
                value = getBooleanValue(feedConfig.isNotification);
                break;
            case R.id.imageALayout:
                value = getBooleanValue(feedConfig.isDownloadImagesWhenSync);
                break;
            case R.id.webALayout:
                value = getBooleanValue(feedConfig.isDownloadWebWhenSync);
                break;
            case R.id.webBLayout:
                value = getBooleanValue(feedConfig.isDownloadWebWhenRead);
                break;
            case R.id.mobilizerLayout:
                value = getMobilizerValue(feedConfig.mobilizer);
                break;
            case R.id.openInBrowserLayout:
                value = getBooleanValue(feedConfig.isOpenInBrowser);
                break;
        }
        valueView.setText(value);
    }

    /**
     * Decides whether the value is inherited by testing the stored field in feedConfigOri: -1 for
     * int flags and null for layout and mobilizer.
     */
    private void initValueLevel(int id) {
        switch (id) {
            case R.id.syncLayout:
                initValueLevel(feedConfigOri.isSync == -1);
                break;
            case R.id.decodeHtmlLayout:
                initValueLevel(feedConfigOri.isDecodeHtml == -1);
                break;
            case R.id.showImgAltLayout:
                initValueLevel(feedConfigOri.isShowImgAlt == -1);
                break;
            case R.id.layoutLayout:
                initValueLevel(feedConfigOri.layout == null);
                break;
            // Notification never shows an inheritance label, which matches its spinner because
            // that spinner offers no unspecified option.
            case R.id.notificationLayout:
                initValueLevel(false);
                break;
            case R.id.imageALayout:
                initValueLevel(feedConfigOri.isDownloadImagesWhenSync == -1);
                break;
            case R.id.webALayout:
                initValueLevel(feedConfigOri.isDownloadWebWhenSync == -1);
                break;
            case R.id.webBLayout:
                initValueLevel(feedConfigOri.isDownloadWebWhenRead == -1);
                break;
            case R.id.mobilizerLayout:
                initValueLevel(feedConfigOri.mobilizer == null);
                break;
            case R.id.openInBrowserLayout:
                initValueLevel(feedConfigOri.isOpenInBrowser == -1);
                break;
        }
    }

    /**
     * type 1 (feed) rows inherit from their category, and other rows from the overall setting.
     * The label names the level the inherited value comes from.
     */
    private void initValueLevel(boolean result) {
        // result is true only when this level has no value of its own, so the label appears only
        // for inherited values.
        if (result) {
            valueLevelView.setVisibility(View.VISIBLE);
            if (feedConfig.type == 1) {
                valueLevelView.setText(R.string.subscribe_set_in_category);
            } else {
                valueLevelView.setText(R.string.subscribe_set_in_overall);
            }
        } else {
            valueLevelView.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the reset behaviour from feedConfig.type. The button is hidden for type 1 and for
     * the notification row. Type 2 resets this config by its id, and type 3 resets through
     * resetAllFeedConfig after its own confirmation message.
     */
    private void initResetView(int id) {
        if (feedConfig.type == 1 || id == R.id.notificationLayout) { // 在分类设置下，重置按钮隐藏
            resetView.setVisibility(View.GONE);
        } else if (feedConfig.type == 2) {
            resetView.setVisibility(View.VISIBLE);
            ThemeUtilKt.tintWithPrimaryTextColor(resetView, core);
            resetView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(contextThemeWrapper);
                    builder.setMessage(R.string.subscribe_reset_one_setting).setPositiveButton(android.R.string.yes, new View.OnClickListener() {
                        public void onClick(View v) {
                            // Core gets the config id and calls back: onReset with a FeedConfig
                            // whose field for this row resetValue then clears, and onUpdate to
                            // refresh the list.
                            core.resetFeedConfig(feedConfig.id, new ResetListener() {
                                @Override
                                public void onReset(FeedConfig feedConfig) {
                                    // The parameter shadows the feedConfig field, so the object
                                    // cleared is the one Core passes in, not this row's displayed
                                    // config.
                                    resetValue(id, feedConfig);
                                }

                                @Override
                                public void onUpdate() {
                                    if (myAdapter != null) {
                                        myAdapter.update(false, true, false);
                                    }
                                }
                            });
                        }
                    }).setNegativeButton(R.string.common_cancel, null);
                    builder.create().show();
                }
            });
        } else if (feedConfig.type == 3) {
            resetView.setVisibility(View.VISIBLE);
            ThemeUtilKt.tintWithPrimaryTextColor(resetView, core);
            resetView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(contextThemeWrapper);
                    builder.setMessage(R.string.subscribe_reset_one_setting_global).setPositiveButton(android.R.string.yes, new View.OnClickListener() {
                        public void onClick(View v) {
                            // Same callback flow as the type 2 branch, but Core is asked to reset
                            // every config rather than one id.
                            core.resetAllFeedConfig(new ResetListener() {
                                @Override
                                public void onReset(FeedConfig feedConfig) {
                                    resetValue(id, feedConfig);
                                }

                                @Override
                                public void onUpdate() {
                                    if (myAdapter != null) {
                                        myAdapter.update(false, true, false);
                                    }
                                }
                            });
                        }
                    }).setNegativeButton(R.string.common_cancel, null);
                    builder.create().show();
                }
            });
        }
    }

    /**
     * Puts one field back into the unspecified state: -1 for flags and null for layout and
     * mobilizer, the same markers initValueLevel tests. Notification has no case, so a reset
     * leaves it unchanged; its reset button is hidden anyway.
     */
    private void resetValue(int id, FeedConfig feedConfig) {
        switch (id) {
            case R.id.syncLayout:
                feedConfig.isSync = -1;
                break;
            case R.id.decodeHtmlLayout:
                feedConfig.isDecodeHtml = -1;
                break;
            case R.id.showImgAltLayout:
                feedConfig.isShowImgAlt = -1;
                break;
            case R.id.layoutLayout:
                feedConfig.layout = null;
                break;
            case R.id.imageALayout:
                feedConfig.isDownloadImagesWhenSync = -1;
                break;
            case R.id.webALayout:
                feedConfig.isDownloadWebWhenSync = -1;
                break;
            case R.id.webBLayout:
                feedConfig.isDownloadWebWhenRead = -1;
                break;
            case R.id.mobilizerLayout:
                feedConfig.mobilizer = null;
                break;
            case R.id.openInBrowserLayout:
                feedConfig.isOpenInBrowser = -1;
                break;
        }
    }

    /**
     * Callbacks used during a reset: onReset supplies a config whose field this row clears, and
     * onUpdate asks for the list to refresh.
     */
    public interface ResetListener {
        public void onReset(FeedConfig feedConfig);

        public void onUpdate();
    }

    /**
     * Only 0 shows as disabled. Any other value, including -1, shows the enabled text.
     */
    private String getBooleanValue(int value) {
        return value == 0 ? core.getString(R.string.common_disable) : core.getString(R.string.common_enable);
    }

    /**
     * Turns a stored layout value into its display entry through two parallel resource arrays, the
     * labels and the stored values.
     */
    private String getLayoutValue(String value) {
        return core.getSelectionValue(R.array.entries_list_setting_ui_artlist_style, R.array.entriesvalue_list_setting_ui_artlist_style, value);
    }

    private String getMobilizerValue(String value) {
        return core.getSelectionValue(R.array.entries_list_setting_ui_artdtl_mobilizer, R.array.entriesvalue_list_setting_ui_artdtl_mobilizer, value);
    }

    /**
     * Saves feedConfigOri and refreshes the row. For a type 3 config the values are copied into
     * the main preferences with FeedConfig.setDefault, those preferences are saved, and feedConfig
     * is pointed at feedConfigOri. Other types are saved through Core, and the resolved feedConfig
     * is fetched again by id and type so inherited values are recomputed. Example: changing a row
     * from -1 to 0 then shows the disabled text and hides the level label.
     */
    private void updateValue(int id) {
        if (feedConfigOri.type == 3) {
            MainPreferences prefs = core.getMainPreferences();
            FeedConfig.setDefault(feedConfigOri, prefs);
            feedConfig = feedConfigOri;
            core.saveMainPreferences(prefs);
        } else {
            core.saveFeedConfig(feedConfigOri);
            // Must run after saveFeedConfig so that the reload sees the newly stored value.
            feedConfig = core.getFeedConfig(feedConfig.id, feedConfig.type);
        }
        initValue(id);
        initValueLevel(id);
        if (myAdapter != null) {
            myAdapter.update(false, true, false);
        }
    }

    /**
     * Builds each row's option list. When feedConfigOri is not global, the list gets an extra
     * unspecified option so the row can go back to inheriting; notification always gets only
     * disable and enable. Each listener writes the picked value straight into feedConfigOri and
     * then calls updateValue.
     */
    private void initValueSpinner(int id) {
        switch (id) {
            case R.id.syncLayout: {
                // Example: a non-global config gets keys unspecified, disable, enable and values
                // -1, 0, 1. Picking position 2 stores 1 in isSync, and picking position 0 stores
                // -1 to inherit again.
                initValueSpinner(getBooleanKeys(!feedConfigOri.isGlobal()), getBooleanValues(!feedConfigOri.isGlobal()), feedConfigOri.isSync,
                        new ValueSpinnerChangedListener<Integer>() {
                            @Override
                            public void onValueChanged(Integer value) {
                                feedConfigOri.isSync = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.decodeHtmlLayout: {
                initValueSpinner(getBooleanKeys(!feedConfigOri.isGlobal()), getBooleanValues(!feedConfigOri.isGlobal()), feedConfigOri.isDecodeHtml,
                        new ValueSpinnerChangedListener<Integer>() {
                            @Override
                            public void onValueChanged(Integer value) {
                                feedConfigOri.isDecodeHtml = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.showImgAltLayout: {
                initValueSpinner(getBooleanKeys(!feedConfigOri.isGlobal()), getBooleanValues(!feedConfigOri.isGlobal()), feedConfigOri.isShowImgAlt,
                        new ValueSpinnerChangedListener<Integer>() {
                            @Override
                            public void onValueChanged(Integer value) {
                                feedConfigOri.isShowImgAlt = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.layoutLayout: {
                initValueSpinner(getStringKeys(R.array.entries_list_setting_ui_artlist_style, !feedConfigOri.isGlobal()), getStringValues(R.array.entriesvalue_list_setting_ui_artlist_style, !feedConfigOri.isGlobal()), feedConfigOri.layout,
                        new ValueSpinnerChangedListener<String>() {
                            @Override
                            public void onValueChanged(String value) {
                                feedConfigOri.layout = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.notificationLayout: {
                initValueSpinner(getBooleanKeys(false), getBooleanValues(false), feedConfigOri.isNotification,
                        new ValueSpinnerChangedListener<Integer>() {
                            @Override
                            public void onValueChanged(Integer value) {
                                feedConfigOri.isNotification = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.imageALayout: {
                initValueSpinner(getBooleanKeys(!feedConfigOri.isGlobal()), getBooleanValues(!feedConfigOri.isGlobal()), feedConfigOri.isDownloadImagesWhenSync,
                        new ValueSpinnerChangedListener<Integer>() {
                            @Override
                            public void onValueChanged(Integer value) {
                                feedConfigOri.isDownloadImagesWhenSync = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.webALayout: {
                initValueSpinner(getBooleanKeys(!feedConfigOri.isGlobal()), getBooleanValues(!feedConfigOri.isGlobal()), feedConfigOri.isDownloadWebWhenSync,
                        new ValueSpinnerChangedListener<Integer>() {
                            @Override
                            public void onValueChanged(Integer value) {
                                feedConfigOri.isDownloadWebWhenSync = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.webBLayout: {
                initValueSpinner(getBooleanKeys(!feedConfigOri.isGlobal()), getBooleanValues(!feedConfigOri.isGlobal()), feedConfigOri.isDownloadWebWhenRead,
                        new ValueSpinnerChangedListener<Integer>() {
                            @Override
                            public void onValueChanged(Integer value) {
                                feedConfigOri.isDownloadWebWhenRead = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.mobilizerLayout: {
                initValueSpinner(getStringKeys(R.array.entries_list_setting_ui_artdtl_mobilizer, !feedConfigOri.isGlobal()), getStringValues(R.array.entriesvalue_list_setting_ui_artdtl_mobilizer, !feedConfigOri.isGlobal()), feedConfigOri.mobilizer,
                        new ValueSpinnerChangedListener<String>() {
                            @Override
                            public void onValueChanged(String value) {
                                feedConfigOri.mobilizer = value;
                                updateValue(id);
                            }
                        });
                break;
            }
            case R.id.openInBrowserLayout: {
                initValueSpinner(getBooleanKeys(!feedConfigOri.isGlobal()), getBooleanValues(!feedConfigOri.isGlobal()), feedConfigOri.isOpenInBrowser,
                        new ValueSpinnerChangedListener<Integer>() {
                            @Override
                            public void onValueChanged(Integer value) {
                                feedConfigOri.isOpenInBrowser = value;
                                updateValue(id);
                            }
                        });
                break;
            }
        }
    }

    /**
     * keys and values must stay index-aligned, because the spinner shows keys and the chosen
     * position is looked up in values. The starting position comes from core.getSelection over the
     * value array, not over the labels.
     */
    private void initValueSpinner(String[] keys, String[] values, String value, ValueSpinnerChangedListener<String> listener) {
        ArrayAdapter<String> valueAdapter = new ArrayAdapter<String>(contextThemeWrapper, R.layout.spinner_item, keys);
        valueSpinner.setAdapter(valueAdapter);
        valueSpinner.setSelection(core.getSelection(values, value));
        valueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                String value = values[position];
                LogUtils.debug("value changed:" + value);
                listener.onValueChanged(value);
            }

            public void onNothingSelected(AdapterView parent) {

            }
        });
    }

    /**
     * Integer version of the same binding; the int taken from values is boxed to Integer for the
     * listener.
     */
    private void initValueSpinner(String[] keys, int[] values, int value, ValueSpinnerChangedListener<Integer> listener) {
        ArrayAdapter<String> valueAdapter = new ArrayAdapter<String>(contextThemeWrapper, R.layout.spinner_item, keys);
        valueSpinner.setAdapter(valueAdapter);
        valueSpinner.setSelection(core.getSelection(values, value));
        valueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                int value = values[position];
                LogUtils.debug("value changed:" + value);
                listener.onValueChanged(value);
            }

            public void onNothingSelected(AdapterView parent) {

            }
        });
    }

    /**
     * Labels line up with getBooleanValues. With the unspecified option, position 0 is unspecified
     * (-1), 1 is disable (0) and 2 is enable (1); without it, 0 is disable and 1 is enable.
     */
    private String[] getBooleanKeys(boolean isUseGlobal) {
        if (isUseGlobal) {
            return new String[]{core.getString(R.string.common_unspecified), core.getString(R.string.common_disable),
                    core.getString(R.string.common_enable)};
        } else {
            return new String[]{core.getString(R.string.common_disable), core.getString(R.string.common_enable)};
        }
    }

    private int[] getBooleanValues(boolean isUseGlobal) {
        if (isUseGlobal) {
            return new int[]{-1, 0, 1};
        } else {
            return new int[]{0, 1};
        }
    }

    /**
     * The key and value helpers get the same flag from each caller, so the extra unspecified label
     * and its value entry are added together and stay aligned.
     */
    private String[] getStringKeys(int keysResId, boolean isUseGlobal) {
        if (isUseGlobal) {
            return ContextUtils.getStrings(core, keysResId, R.string.common_unspecified);// 第一项为使用全局设置
        } else {
            return ContextUtils.getStrings(core, keysResId);
        }
    }

    private String[] getStringValues(int valuesResId, boolean isUseGlobal) {
        if (isUseGlobal) {
            // The extra value passed here is null, the same marker layout and mobilizer use for an
            // unset value.
            return ContextUtils.getStrings(core, valuesResId, null);// 第一项为使用全局设置
        } else {
            return ContextUtils.getStrings(core, valuesResId);
        }
    }

    /**
     * Receives the raw value for the selected spinner position; each row's implementation stores
     * it into feedConfigOri.
     */
    interface ValueSpinnerChangedListener<T> {
        public void onValueChanged(T value);
    }
}
