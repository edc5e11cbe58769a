/*
 * Menu action that opens the main preferences screen from the hosting activity, expecting a
 * result, and supplies the action's icon and its settings label.
 */
package com.renvavel.feedme.menu;

import android.content.Intent;

import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.feedme.view.activity.preference.MainPreferencesActivity;

public class SettingAction extends BaseAction {

	public SettingAction(Integer itemId, String showAsAction, BaseActivity activity) {
		super(itemId, showAsAction, activity);
	}

	@Override
	public void onActive() {
		Intent intent = new Intent();
		intent.setClass(activity, MainPreferencesActivity.class);
		// The preferences screen gets the article activity's class name as a plain string under
		// "parent", so renaming that class will not update it.
		intent.putExtra("parent", "com.renvavel.feedme.view.activity.ArticleActivity");
		activity.startActivityForResult(intent, 0);
	}

	@Override
	public int getIcon() {
		return getBaseIcon(android.os.Build.VERSION_CODES.KITKAT_WATCH, R.drawable.ic_menu_preferences);
	}

	@Override
	public int getName() {
		return R.string.settings;
	}
}
