/*
 * Common base for each settings section. It stores the host activity, the optional fragment and
 * the Core application, and turns a raw preference-change event into a typed callback. The
 * constructor calls onInit before it returns. A subclass's onInit therefore runs before that
 * subclass's own field initializers and constructor body, and should rely only on the fields set
 * here.
 */
package com.renvavel.feedme.view.activity.preference;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.renvavel.feedme.core.Core;
import com.renvavel.utils.LogUtils;

public abstract class BaseSettings implements Settings {
	protected Core core;

	protected PreferenceFragment fragment;
	protected BasePreferenceActivity activity;

	public BaseSettings(BasePreferenceActivity activity, PreferenceFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
		core = (Core) activity.getApplication();
		onInit();
	}

	public abstract void onInit();

	/**
	 * Final, so every section gets the same dispatch. Checkbox keys arrive as booleans that
	 * default to false, list keys as strings that default to null, and other preference types are
	 * only logged.
	 */
	@Override
	public final void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		Preference preference = findPreference(key);
		if (preference instanceof CheckBoxPreference) {
			Boolean value = sharedPreferences.getBoolean(key, false);
			onCheckBoxPreferenceChanged(sharedPreferences, key, value);
		} else if (preference instanceof ListPreference) {
			String value = sharedPreferences.getString(key, null);
			onListPreferenceChanged(sharedPreferences, key, value);
		} else {
			LogUtils.warn("This type of preference can not handle.");
		}
	}

	/**
	 * Looks in the activity first and falls back to the fragment; returns null when neither has
	 * the key.
	 */
	@TargetApi(11)
	public Preference findPreference(String key) {
		Preference preference = activity.findPreference(key);
		if (preference == null && fragment != null) {
			preference = fragment.findPreference(key);
		}
		return preference;
	}

	public abstract void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean value);

	public abstract void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String value);

}
