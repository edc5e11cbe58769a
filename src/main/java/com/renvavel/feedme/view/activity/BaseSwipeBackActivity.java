/*
 * Keeps one SwipeBackLayout per activity: it is made in onCreate, attached in onPostCreate, then
 * reached through the SwipeBackActivityBase methods. The recreate helpers pair finish or
 * startActivity with an empty transition.
 */
package com.renvavel.feedme.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvavel.lib.swipeback.SwipeBackLayout;
import com.renvavel.lib.swipeback.app.SwipeBackActivityBase;

/**
 * Base of the View-based activities: a drag from the screen's edge closes the activity
 * (SwipeBackLayout), and the activity says whether it animates its transitions.
 */
public class BaseSwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {

	/** Whether screen changes animate; BaseActivity turns it off for the e-ink theme. */
	public boolean enableAnimation = true;

	private SwipeBackLayout swipeBackLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Made right after super.onCreate, so subclass code after its own super call can use it.
		swipeBackLayout = new SwipeBackLayout(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// onPostCreate runs after the whole onCreate chain, subclasses included, so their content
		// is already in place.
		swipeBackLayout.attachToActivity(this);
	}

	@Override
	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackLayout;
	}

	@Override
	public void setSwipeBackEnable(boolean enable) {
		// Valid only after onCreate; before that the layout is null.
		swipeBackLayout.setEnableGesture(enable);
	}

	@Override
	public void scrollToFinishActivity() {
		swipeBackLayout.scrollToFinishActivity();
	}

	/** Closes this activity without a transition, before it starts again. */
	protected void finishForRecreate() {
		finish();
		// Must follow finish(); 0, 0 replaces the exit animation with none.
		overridePendingTransition(0, 0);
	}

	/** Starts the activity again without a transition. */
	protected void startActivityForRecreate(Intent intent) {
		startActivity(intent);
		// Same for the incoming activity, called right after startActivity.
		overridePendingTransition(0, 0);
	}
}
