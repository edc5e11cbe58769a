/*
 * Menu action that switches the in-app browser between mobile and normal view. Activating it flips
 * the preference, reapplies the web settings, shows a toast naming the new mode and reloads the
 * page. The icon and name are read from the same preference each time they are requested, so they
 * follow the current mode.
 */
package com.renvavel.feedme.menu;

import android.widget.Toast;

import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.feedme.view.activity.BrowserActivity;

public class BrowserMobileViewAction extends BaseAction {

	public BrowserMobileViewAction(Integer id, String showAsAction, BaseActivity activity) {
		super(id, showAsAction, activity);
	}

	@Override
	public void onActive() {
		// The preference is flipped first, so initWebSettings, the toast and the reload below all
		// run after the change.
		getCore().changeBrowserMobileView();
		((BrowserActivity) getActivity()).initWebSettings();
		if (getCore().getMainPreferences().ui_inner_browser_mobile_view) {
			Toast.makeText(getActivity(), R.string.ui_inner_browser_mobile_view, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getActivity(), R.string.ui_inner_browser_normal_view, Toast.LENGTH_SHORT).show();
		}
		((BrowserActivity) getActivity()).reload();
	}
	@Override
	public int getIcon() {
		if (getCore().getMainPreferences().ui_inner_browser_mobile_view) {
			return super.getBaseIcon(65, R.drawable.ic_brightness_1_white_24dp);
		} else {
			return super.getBaseIcon(49, R.drawable.ic_radio_button_unchecked_white_24dp);
		}
	}

	@Override
	public int getName() {
		if (getCore().getMainPreferences().ui_inner_browser_mobile_view) {
			return R.string.ui_inner_browser_mobile_view;
		} else {
			return R.string.ui_inner_browser_normal_view;
		}
	}
}
