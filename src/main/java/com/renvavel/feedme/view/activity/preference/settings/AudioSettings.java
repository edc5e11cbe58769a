/*
 * Runs the audio section: it shows the chosen text-to-speech engine and the forward and replay
 * steps as summaries, stores changes in the main preferences, and enables the audio sub-entries
 * from the audio switch. Engine labels and names sit in two static parallel arrays.
 * initTtsEngineKeyValue must fill them before the engine summary or dialog can use them, and
 * onInit skips the engine summary while they are null. Engine and playback-backend changes post
 * PlayTtsEngineChangeEvent on the default EventBus.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.renvavel.audioplayer.event.PlayTtsEngineChangeEvent;
import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.feedme.view.activity.preference.ListPreferenceDialogHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioSettings extends BaseSettings {

    /**
     * Parallel to ttsEngineValues: index i holds the display label for the engine name at the same
     * index. Because the field is static, every instance shares it.
     */
    public static String[] ttsEngineKeys;
    public static String[] ttsEngineValues;

    public AudioSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
        super(activity, fragment);
    }

    @Override
    public void onInit() {
        // 音频
        // 语音引擎
        if (ttsEngineKeys != null) {
            // Prefix 0 means the engine label is shown without a tip suffix.
            updateSummary("setting_audio_tts_engine", 0, ttsEngineKeys, ttsEngineValues,
                    core.getMainPreferences().getAudio_tts_engine());
        }
        // 语音设置
        findPreference("setting_audio_tts_settings").setEnabled(core.getMainPreferences().getAudio_tts_engine() == null);
        // This later call sets the enabled state of all four sub-entries, the TTS settings entry
        // included, from the audio switch, so its result is what remains after onInit.
        updateAudioSubPreference();
        // 快进
        updateSummary("setting_audio_forward", 0, R.array.entriesvalue_list_setting_audio_forward_replay,
                R.array.entriesvalue_list_setting_audio_forward_replay, core.getMainPreferences().getAudio_forward());
        // 重播
        updateSummary("setting_audio_replay", 0, R.array.entriesvalue_list_setting_audio_forward_replay,
                R.array.entriesvalue_list_setting_audio_forward_replay, core.getMainPreferences().getAudio_replay());
    }

    /**
     * The arrays are one longer than the engine list so slot 0 can hold the localized default
     * label. For example, two installed engines give arrays of length 3, with the engines at
     * indices 1 and 2 in list order.
     */
    public static void initTtsEngineKeyValue(List<TextToSpeech.EngineInfo> engines, Context context) {
        ttsEngineKeys = new String[engines.size() + 1];
        ttsEngineValues = new String[engines.size() + 1];
        ttsEngineKeys[0] = context.getString(R.string.common_default);
        // Null here means no specific engine, the same null that onInit and the list handler test
        // for when enabling the TTS settings entry.
        ttsEngineValues[0] = null;
        int i = 1;
        for (TextToSpeech.EngineInfo engine : engines) {
            ttsEngineKeys[i] = engine.label;
            ttsEngineValues[i] = engine.name;
            i++;
        }
    }

    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        // 语音设置
        if (key.equals("setting_audio_tts_settings")) {
            // Opens the platform's text-to-speech settings screen through its intent action.
            activity.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
            return true;
        }

        // 默认语音引擎
        else if (key.equals("setting_audio_tts_engine")) {
            // The type arguments are inferred from the String arrays, and the dialog receives this
            // object together with the preference key.
            new ListPreferenceDialogHelper<>(activity, R.string.audio_tts_engine,
                    ttsEngineKeys, ttsEngineValues, "setting_audio_tts_engine", this).open();
            return true;
        }

        // 快进
        else if (key.equals("setting_audio_forward")) {
            // Entries and values come from the same array resource, so each option's label is also
            // its stored value.
            new ListPreferenceDialogHelper<Integer, String, String>(activity, R.string.action_forward,
                    R.array.entriesvalue_list_setting_audio_forward_replay,
                    R.array.entriesvalue_list_setting_audio_forward_replay, "setting_audio_forward", this).open();
            return true;

        }

        // 重播
        else if (key.equals("setting_audio_replay")) {
            new ListPreferenceDialogHelper<Integer, String, String>(activity, R.string.action_replay,
                    R.array.entriesvalue_list_setting_audio_forward_replay,
                    R.array.entriesvalue_list_setting_audio_forward_replay, "setting_audio_replay", this).open();
            return true;

        }

        return false;
    }

    public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean newValue) {
        // Switching the playback backend also posts the engine-change event for its subscribers.
        if (key.equals("setting_audio_exo")) {
            core.getMainPreferences().setAudio_exo(newValue);

            EventBus.getDefault().post(new PlayTtsEngineChangeEvent());
        } else if (key.equals("setting_audio_enable")) {
            core.getMainPreferences().setAudio_enable(newValue);
            // Runs after setAudio_enable because it reads the switch back from the preferences.
            updateAudioSubPreference();
            // 设置需要重启主界面
            activity.setResult(4);
        }
    }

    /**
     * Reads the stored audio switch, so a change handler must store the new value before calling
     * this.
     */
    private void updateAudioSubPreference() {
        boolean enable = core.getMainPreferences().getAudio_enable();
        findPreference("setting_audio_tts_engine").setEnabled(enable);
        findPreference("setting_audio_tts_settings").setEnabled(enable);
        findPreference("setting_audio_forward").setEnabled(enable);
        findPreference("setting_audio_replay").setEnabled(enable);
    }

    public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String newValue) {
        // 语音引擎
        if (key.equals("setting_audio_tts_engine")) {
            // The value is stored first; the summary and the TTS settings entry are then rebuilt
            // from the stored value, so both show what was saved.
            core.getMainPreferences().setAudio_tts_engine(newValue);
            updateSummary("setting_audio_tts_engine", 0, ttsEngineKeys, ttsEngineValues,
                    core.getMainPreferences().getAudio_tts_engine());
            // 语音设置
            findPreference("setting_audio_tts_settings").setEnabled(core.getMainPreferences().getAudio_tts_engine() == null);

            EventBus.getDefault().post(new PlayTtsEngineChangeEvent());
        }

        // 快进
        else if (key.equals("setting_audio_forward")) {
            core.getMainPreferences().setAudio_forward(newValue);
            updateSummary("setting_audio_forward", 0, R.array.entriesvalue_list_setting_audio_forward_replay,
                    R.array.entriesvalue_list_setting_audio_forward_replay, core.getMainPreferences().getAudio_forward());
        }

        // 重播
        else if (key.equals("setting_audio_replay")) {
            core.getMainPreferences().setAudio_replay(newValue);
            updateSummary("setting_audio_replay", 0, R.array.entriesvalue_list_setting_audio_forward_replay,
                    R.array.entriesvalue_list_setting_audio_forward_replay, core.getMainPreferences().getAudio_replay());
        }

    }
}
