/*
 * Binds PlayService between onStart and onStop, but only when audio is enabled in preferences.
 * Connect and disconnect are announced as sticky EventBus events tagged with the activity's hash
 * code.
 */
package com.renvavel.feedme.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renvavel.feedme.service.play.PlayService;
import com.renvavel.feedme.view.event.PlayServiceConnectedEvent;
import com.renvavel.feedme.view.event.PlayServiceDisconnectedEvent;
import com.renvavel.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePlayActivity extends BaseActivity {

	private PlayService playService;

	@Override
	protected void onStart() {
		super.onStart();
		// The same preference is checked again in onStop; if it changed in between, the unbind
		// fails with IllegalArgumentException, which is logged.
		if (core.getMainPreferences().audio_enable) {
			Intent playIntent = new Intent(this, PlayService.class);
			bindService(playIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		try {
			if (core.getMainPreferences().audio_enable) {
				unbindService(mServiceConnection);
			}
		} catch (IllegalArgumentException e) {
			LogUtils.error(e);
		}
	}

	private ServiceConnection mServiceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			playService = ((PlayService.MyBinder) iBinder).getService();
			// Sticky posting lets subscribers that register later still get the last event; the
			// hash code identifies which activity it belongs to.
			EventBus.getDefault().postSticky(new PlayServiceConnectedEvent(BasePlayActivity.this.hashCode()));
		}

		public void onServiceDisconnected(ComponentName componentName) {
			EventBus.getDefault().postSticky(new PlayServiceDisconnectedEvent(BasePlayActivity.this.hashCode()));
		}

	};

	/**
	 * null until the connection is made, and always null when audio is disabled.
	 */
	public PlayService getPlayService() {
		return playService;
	}
}
