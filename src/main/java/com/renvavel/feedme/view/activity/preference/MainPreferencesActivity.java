/*
 * One activity hosts several settings pages. The intent's action picks the XML and the
 * BaseSettings subclass that drives it. The fragment gives clicks to that class first. While
 * resumed, it turns each SharedPreferences change into a switch or list callback, chosen by the
 * preference type under that key.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.preference.settings.AboutSettings;
import com.renvavel.feedme.view.activity.preference.settings.AudioSettings;
import com.renvavel.feedme.view.activity.preference.settings.BaseSettings;
import com.renvavel.feedme.view.activity.preference.settings.SyncSettings;

/**
 * The settings page that the intent's action names (BaseSettings.ACTION_PREFS_*): its preference
 * screen, run by its settings class, which hears each changed switch or list and each click.
 */
public class MainPreferencesActivity extends BasePreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After a recreation the fragment manager restores PageFragment itself, so adding one
		// again would stack a second page.
		if (savedInstanceState == null) {
			// commitNow runs the transaction at once, so the page is built before onCreate
			// returns.
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PageFragment()).commitNow();
		}
	}

	/**
	 * Public and static, so the fragment manager can create it again on restore.
	 */
	public static class PageFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

		private BaseSettings settings;

		@Override
		public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
			BasePreferenceActivity activity = (BasePreferenceActivity) requireActivity();
			// An action matching none of the three leaves settings null and the screen with no
			// preferences.
			String action = activity.getIntent().getAction();
			if (BaseSettings.ACTION_PREFS_AUDIO.equals(action)) {
				setPreferencesFromResource(R.xml.preference_audio, rootKey);
				settings = new AudioSettings(activity, this);
			} else if (BaseSettings.ACTION_PREFS_ABOUT.equals(action)) {
				setPreferencesFromResource(R.xml.preference_about, rootKey);
				settings = new AboutSettings(activity, this);
			} else if (BaseSettings.ACTION_PREFS_SYNC.equals(action)) {
				setPreferencesFromResource(R.xml.preference_sync, rootKey);
				settings = new SyncSettings(activity, this);
			}
		}

		@Override
		public boolean onPreferenceTreeClick(Preference preference) {
			// The settings class gets the click first; the default handling runs only when it
			// declines.
			return (settings != null && settings.onPreferenceTreeClick(preference)) || super.onPreferenceTreeClick(preference);
		}

		@Override
		public void onResume() {
			super.onResume();
			// Changes made while the page is paused are not reported.
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onPause() {
			getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
			super.onPause();
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
			// A null key comes with a clear of all preferences and matches no preference.
			Preference preference = key == null ? null : findPreference(key);
			// Covers switches and checkboxes alike; the stored boolean is read, false when absent.
			if (preference instanceof TwoStatePreference) {
				settings.onCheckBoxPreferenceChanged(preferences, key, preferences.getBoolean(key, false));
			} else if (preference instanceof ListPreference) {
				settings.onListPreferenceChanged(preferences, key, preferences.getString(key, null));
			}
		}
	}
}
