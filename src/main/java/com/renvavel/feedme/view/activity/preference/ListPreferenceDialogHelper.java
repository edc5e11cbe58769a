/*
 * Either constructor turns entries and values into parallel string arrays. open() then shows them
 * with the stored choice checked. A pick is written to the default SharedPreferences and passed to
 * the settings page before the dialog closes; cancel writes nothing.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.activity.preference.settings.BaseSettings;

/**
 * A single-choice dialog for a list setting of a settings page: the entries (labels, or string
 * ids) beside their values; the value picked is stored under the key and handed to the page's
 * onListPreferenceChanged.
 */
public class ListPreferenceDialogHelper<E, V, K> {

    private final FragmentActivity activity;
    private final int titleId;
    private final String[] entries;
    private final String[] values;
    private final K key;
    private final BaseSettings settings;

    public ListPreferenceDialogHelper(FragmentActivity activity, int titleId, int entriesId, int valuesId, K key,
            BaseSettings settings) {
        this.activity = activity;
        this.titleId = titleId;
        // A row's index picks its value, so both arrays need matching lengths.
        this.entries = activity.getResources().getStringArray(entriesId);
        this.values = activity.getResources().getStringArray(valuesId);
        this.key = key;
        this.settings = settings;
    }

    public ListPreferenceDialogHelper(FragmentActivity activity, int titleId, E[] entries, V[] values, K key,
            BaseSettings settings) {
        this.activity = activity;
        this.titleId = titleId;
        this.entries = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // An Integer entry is used as a string resource id, anything else as its text:
            // {R.string.a, "Off"} shows a's text and "Off".
            this.entries[i] = entries[i] instanceof Integer ? activity.getString((Integer) entries[i]) : String.valueOf(entries[i]);
        }
        this.values = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // A null value stays null, so picking that row stores null under the key.
            this.values[i] = values[i] == null ? null : String.valueOf(values[i]);
        }
        this.key = key;
        this.settings = settings;
    }

    public void open() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The key may be any type; its String.valueOf form names the preference.
        final String name = String.valueOf(key);
        // Core.getSelection turns the stored string (null when unset) into the row that starts
        // checked.
        int checked = ((Core) activity.getApplication()).getSelection(values, preferences.getString(name, null));
        new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setSingleChoiceItems(entries, checked, (dialog, which) -> {
                    // apply() updates the in-memory preferences at once, so the page sees the new
                    // value in onListPreferenceChanged.
                    preferences.edit().putString(name, values[which]).apply();
                    settings.onListPreferenceChanged(preferences, name, values[which]);
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
