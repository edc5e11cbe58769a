/*
 * Builds the share-service preference screen. Each share target returned by Helper.getShareTargets
 * becomes a switch-styled checkbox under the "setting_service" screen, keyed by the target's
 * package and activity name. Clicks on the fixed built-in service checkboxes go to the matching
 * BaseSharer as enable or disable. Clicks on the generated checkboxes add or remove that target in
 * core's share-service set. In both cases the stored checked state decides which way to go.
 */
package com.renvavel.feedme.view.activity.preference.settings;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bookmark.BaseSharer;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.utils.ThemeUtilKt;

import java.util.List;

public class ServiceSettings extends BaseSettings {

	/**
	 * Prefix that marks generated checkbox keys. onPreferenceTreeClick strips it to recover the
	 * "package/activity" id, so both places must use the same value.
	 */
	private static final String KEY_PREFIX = "setting_service_installed_";

	public ServiceSettings(BasePreferenceActivity activity, PreferenceFragmentCompat fragment) {
		super(activity, fragment);
	}

	@Override
	public void onInit() {
		PreferenceScreen interceptor = (PreferenceScreen) findPreference("setting_service");
		List<ResolveInfo> list = Helper.getShareTargets(activity);
		PackageManager pm = activity.getPackageManager();
		// An empty target list adds nothing. The title is the target's label and the icon is its
		// own, both resolved through the package manager.
		for (ResolveInfo ri : list) {
			Preference preference = initCheckBoxPreference(ri.loadLabel(pm)
					.toString(), KEY_PREFIX + ri.activityInfo.packageName + "/" + ri.activityInfo.name, ri.loadIcon(pm));
			interceptor.addPreference(preference);
		}

		// Only these four built-in icons are recoloured with the primary text colour; the
		// generated checkboxes keep each target's own icon.
		tint("setting_service_ril_enable");
		tint("setting_service_instapaper_enable");
		tint("setting_service_evernote_enable");
		tint("setting_service_wiz_enable");
	}

	private void tint(String key) {
		CheckBoxPreference checkboxpreference = (CheckBoxPreference) findPreference(key);
		ThemeUtilKt.tintWithPrimaryTextColor(checkboxpreference.getIcon(), core);
	}

	private CheckBoxPreference initCheckBoxPreference(String title, String key, Drawable icon) {
		CheckBoxPreference p = new CheckBoxPreference(activity);
		p.setLayoutResource(R.layout.preference_item);
		p.setWidgetLayoutResource(R.layout.preference_switch);
		p.setTitle(title);
		p.setKey(key);
		p.setIcon(icon);
		return p;
	}

	@Override
	public boolean onPreferenceTreeClick(Preference preference) {
		if (preference instanceof CheckBoxPreference) {
			String key = preference.getKey();
			if ("setting_service_ril_enable".equals(key) || "setting_service_instapaper_enable".equals(key)
					|| "setting_service_readability_enable".equals(key)
					|| "setting_service_evernote_enable".equals(key) || "setting_service_wiz_enable".equals(key)
					|| "setting_service_wechat_enable".equals(key) || "setting_service_wechat_moment_enable".equals(key)) {
				// The stored boolean decides the direction: true calls the sharer's enable and
				// false its disable, with the checkbox itself passed along.
				if (Boolean.valueOf(preference.getSharedPreferences()
						.getBoolean(key, false))) {
					BaseSharer.getInstance(key).enable(activity, core, (CheckBoxPreference) preference);
				} else {
					BaseSharer.getInstance(key).disable(activity, core, (CheckBoxPreference) preference);
				}
			} else if (key.startsWith(KEY_PREFIX)) {
				if (Boolean.valueOf(preference.getSharedPreferences()
						.getBoolean(key, false))) {
					// Example: key "setting_service_installed_pkg.app/pkg.app.ShareActivity"
					// yields "pkg.app/pkg.app.ShareActivity" as the service id.
					core.addShareService(key.substring(KEY_PREFIX.length()));
				} else {
					core.removeShareService(key.substring(KEY_PREFIX.length()));
				}
			}
		}
		// Returns false for every preference, including the ones handled above, so the click is
		// never reported as consumed.
		return false;
	}

	@Override
	public void onCheckBoxPreferenceChanged(SharedPreferences preferences, String key, boolean newValue) {
	}

	@Override
	public void onListPreferenceChanged(SharedPreferences preferences, String key, String newValue) {
	}
}
