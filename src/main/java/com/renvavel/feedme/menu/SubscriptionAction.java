/*
 * Menu action with a fixed RSS icon and subscribe label. When activated, it starts
 * SubscriptionActivity from the action's activity through an explicit Intent.
 */
package com.renvavel.feedme.menu;

import android.content.Intent;

import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.feedme.view.activity.SubscriptionActivity;

public class SubscriptionAction extends BaseAction {

	public SubscriptionAction(Integer id, String showAsAction, BaseActivity activity) {
		super(id, showAsAction, activity);
	}

	@Override
	public void onActive() {
		Intent intent = new Intent();
		intent.setClass(activity, SubscriptionActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public int getIcon() {
		return R.drawable.ic_rss;
	}

	@Override
	public int getName() {
		return R.string.subscribe;
	}

}
