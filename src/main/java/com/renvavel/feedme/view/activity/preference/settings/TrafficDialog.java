/*
 * Shows a traffic dialog of seven switches. Each switch reads its start state from core's main
 * preferences and writes every toggle straight back, saving the whole preferences object on each
 * change. The Wi-Fi auto-sync switch maps to a boolean field. The other six map to string fields
 * through convertToBoolean and convertToString, where a checked switch stands for "WiFi-Only" and
 * an unchecked one for "Enabled". Each listener fetches the preferences from core again rather
 * than keeping a copy, so each save starts from what core returns at that moment.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.view.dialog.BaseDialog;
import com.renvavel.livecolor.view.LiveSwitch;

public class TrafficDialog extends BaseDialog {

    /**
     * These switch fields are assigned in onCreateContentLayout and are only used there.
     */
    private LiveSwitch switchAutoSyncWifi;
    private LiveSwitch switchSyncInstant;
    private LiveSwitch switchDownloadImageWhenSync;
    private LiveSwitch switchDownloadWebWhenSync;
    private LiveSwitch switchDownloadImageWhenRead;
    private LiveSwitch switchDownloadWebWhenRead;
    private LiveSwitch switchDownloadFontWhenRead;

    public TrafficDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_traffic, true);
        // Tapping outside dismisses the dialog. Since every switch saves as soon as it changes,
        // dismissing this way loses nothing.
        setCanceledOnTouchOutside(true);
        setDialogTitle(R.string.traffic);
    }

    @Override
    protected void onCreateContentLayout() {
        // --------------switchAutoSyncWifi-----------------
        switchAutoSyncWifi = findViewById(R.id.switchAutoSyncWifi);
        // The boolean field is used as is, without the string conversion the other switches need.
        switchAutoSyncWifi.setChecked(core.getMainPreferences().getSync_wifi());
        switchAutoSyncWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MainPreferences pref = core.getMainPreferences();
                pref.setSync_wifi(isChecked);
                core.saveMainPreferences(pref);
            }
        });

        // --------------switchSyncInstant-----------------
        switchSyncInstant = findViewById(R.id.switchSyncInstant);
        // Setting the checked state before the listener is attached keeps this initial load from
        // triggering a save; every switch below follows the same order.
        switchSyncInstant.setChecked(convertToBoolean(core.getMainPreferences().getSync_instant()));
        switchSyncInstant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MainPreferences pref = core.getMainPreferences();
                // Example: checking stores "WiFi-Only" and unchecking stores "Enabled".
                pref.setSync_instant(convertToString(isChecked));
                core.saveMainPreferences(pref);
            }
        });

        // --------------switchDownloadImageWhenSync-----------------
        switchDownloadImageWhenSync = findViewById(R.id.switchDownloadImageWhenSync);
        // Image download during sync uses the same string mapping as instant sync, read from and
        // saved to its own field.
        switchDownloadImageWhenSync.setChecked(convertToBoolean(core.getMainPreferences().getSync_downloadimage()));
        switchDownloadImageWhenSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MainPreferences pref = core.getMainPreferences();
                pref.setSync_downloadimage(convertToString(isChecked));
                core.saveMainPreferences(pref);
            }
        });

        // --------------switchDownloadWebWhenSync-----------------
        switchDownloadWebWhenSync = findViewById(R.id.switchDownloadWebWhenSync);
        switchDownloadWebWhenSync.setChecked(convertToBoolean(core.getMainPreferences().getSync_downloadweb()));
        switchDownloadWebWhenSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MainPreferences pref = core.getMainPreferences();
                pref.setSync_downloadweb(convertToString(isChecked));
                core.saveMainPreferences(pref);
            }
        });

        // --------------switchDownloadImageWhenRead-----------------
        switchDownloadImageWhenRead = findViewById(R.id.switchDownloadImageWhenRead);
        // The three "when read" switches use the article-detail fields (Ui_artdtl_*) instead of
        // sync fields, with the same mapping.
        switchDownloadImageWhenRead
                .setChecked(convertToBoolean(core.getMainPreferences().getUi_artdtl_downloadimage()));
        switchDownloadImageWhenRead
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        MainPreferences pref = core.getMainPreferences();
                        pref.setUi_artdtl_downloadimage(convertToString(isChecked));
                        core.saveMainPreferences(pref);
                    }
                });

        // --------------switchDownloadWebWhenRead-----------------
        switchDownloadWebWhenRead = findViewById(R.id.switchDownloadWebWhenRead);
        switchDownloadWebWhenRead
                .setChecked(convertToBoolean(core.getMainPreferences().getUi_artdtl_downloadweb()));
        switchDownloadWebWhenRead
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        MainPreferences pref = core.getMainPreferences();
                        pref.setUi_artdtl_downloadweb(convertToString(isChecked));
                        core.saveMainPreferences(pref);
                    }
                });

        // --------------switchDownloadFontWhenRead-----------------
        switchDownloadFontWhenRead = findViewById(R.id.switchDownloadFontWhenRead);
        // Font download while reading is the last switch; like the others, it saves the full
        // preferences on every toggle.
        switchDownloadFontWhenRead
                .setChecked(convertToBoolean(core.getMainPreferences().getUi_artdtl_downloadfont()));
        switchDownloadFontWhenRead
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        MainPreferences pref = core.getMainPreferences();
                        pref.setUi_artdtl_downloadfont(convertToString(isChecked));
                        core.saveMainPreferences(pref);
                    }
                });
    }

    /**
     * Anything other than exactly "Enabled" reads as checked, including "WiFi-Only", other strings
     * and null, because equals is called on the literal.
     */
    public static boolean convertToBoolean(String value) {
        return !"Enabled".equals(value);
    }

    /**
     * Inverse of convertToBoolean for the two values it produces: true gives "WiFi-Only" and false
     * gives "Enabled", and convertToBoolean maps these back to true and false.
     */
    public static String convertToString(boolean value) {
        return value ? "WiFi-Only" : "Enabled";
    }
}
