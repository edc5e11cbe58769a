/*
 * Lets the user switch sync notifications on or off, switch their vibration, and pick a
 * notification sound. Each change is written straight into MainPreferences through
 * core.saveMainPreferences. onCreateContentLayout reads the stored flags, sets up the two switches
 * and calls initSoundSpinner, which builds index-aligned label and value arrays for the spinner.
 * The main switch enables or disables the other two controls, and picking a new sound plays it
 * through the RingtonePlayer field, which onStop releases.
 */
package com.renvavel.feedme.view.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.livecolor.view.LiveSwitch;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.RingtonePlayer;
import com.renvavel.utils.RingtoneUtils;

import java.util.HashMap;
import java.util.Map;

public class NotificationSettingDialog extends BaseDialog {

    LiveSwitch enableSwitch;
    LiveSwitch vibrateEnableSwitch;
    AppCompatSpinner soundSpinner;
    /**
     * Plays the chosen tone as a preview; it is created with the dialog and released in onStop.
     */
    RingtonePlayer player;

    public NotificationSettingDialog(FragmentActivity activity) {
        super(activity);
        player = new RingtonePlayer(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_notification_setting);
        setCanceledOnTouchOutside(true);
        setDialogTitle(R.string.sync_notification);
    }

    @Override
    protected void onCreateContentLayout() {
        final boolean enable = core.getMainPreferences().getSync_notification();
        final boolean vibrateEnable = core.getMainPreferences().getSync_notification_vibrate();
        enableSwitch = (LiveSwitch) findViewById(R.id.enableSwitch);
        // The stored state is applied before the listener is attached, so opening the dialog does
        // not write preferences back.
        enableSwitch.setChecked(enable);
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // vibrateEnableSwitch and soundSpinner are assigned later in this method; this
                // listener only runs on a user toggle, after both exist.
                vibrateEnableSwitch.setEnabled(isChecked);
                soundSpinner.setEnabled(isChecked);
                MainPreferences mainPreferences = core.getMainPreferences();
                mainPreferences.setSync_notification(isChecked);
                core.saveMainPreferences(mainPreferences);
            }

        });

        vibrateEnableSwitch = (LiveSwitch) findViewById(R.id.vibrateEnableSwitch);
        vibrateEnableSwitch.setChecked(vibrateEnable);
        // The sub-options start disabled when notifications are off, matching what the main
        // switch's listener does on a toggle.
        vibrateEnableSwitch.setEnabled(enable);
        vibrateEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MainPreferences mainPreferences = core.getMainPreferences();
                mainPreferences.setSync_notification_vibrate(isChecked);
                core.saveMainPreferences(mainPreferences);
            }

        });

        initSoundSpinner();
        soundSpinner.setEnabled(enable);
    }

    private void initSoundSpinner() {
        HashMap<String, Uri> notificationTones = new HashMap<String, Uri>();
        RingtoneUtils.getNotificationTones(getContext(), notificationTones);
        // Two extra slots hold the fixed None and Default entries ahead of the device tones, so
        // three device tones give arrays of length five. labels and values share indexes, so a
        // spinner position maps straight to a stored value.
        final String[] labels = new String[notificationTones.size() + 2];
        final String[] values = new String[notificationTones.size() + 2];

        labels[0] = getContext().getString(R.string.common_none);
        // An empty value means no sound; the selection listener skips playback for it.
        values[0] = "";
        labels[1] = getContext().getString(R.string.common_default);
        values[1] = RingtoneUtils.getSystemNotificationTone().toString();
        int i = 2;
        // Device tones follow in HashMap iteration order, so their order in the spinner is not
        // fixed.
        for(Map.Entry<String, Uri> entry:notificationTones.entrySet()) {
            labels[i] = entry.getKey();
            values[i] = entry.getValue().toString();
            i++;
        }

        soundSpinner = (AppCompatSpinner) findViewById(R.id.soundSpinner);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, labels);

        soundSpinner.setAdapter(spinnerAdapter);

        MainPreferences mainPreferences = core.getMainPreferences();
        // core.getSelection picks the starting spinner index from the values array and the stored
        // sound value.
        soundSpinner.setSelection(core.getSelection(values, mainPreferences.getSync_notification_sound()));
        soundSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = values[position];
                LogUtils.debug("notification sound changed:" + value);
                MainPreferences mainPreferences = core.getMainPreferences();
                // The spinner reports its current selection once after setSelection and layout,
                // and that value equals the stored one, so this check keeps opening the dialog
                // from re-saving and playing a tone.
                if (!Helper.isEqual(value, mainPreferences.getSync_notification_sound())) {
                    mainPreferences.setSync_notification_sound(value);
                    core.saveMainPreferences(mainPreferences);

                    // Preview failures are only logged; the new sound has already been saved
                    // above.
                    try {
                        if (!Helper.isBlank(value)) {
                            player.playRingtone(value);
                        }
                    } catch (Exception e) {
                        LogUtils.error(e);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onStop() {
        // Frees the preview player when the dialog stops.
        player.release();
        super.onStop();
    }
}
