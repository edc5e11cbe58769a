/*
 * Shared base for the app's screens. It applies the current theme before the superclass chain
 * creates the activity, wraps the context with LocaleHelper, and sets swipe-back edges from
 * preferences. It binds SyncService from onStart to onStop and tracks whether the activity is in
 * the foreground. Each resume checks whether the theme has changed and, if so, recreates the
 * activity. Open dialogs are dismissed on destroy.
 */
package com.renvavel.feedme.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;

import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.sync.service.SyncService;
import com.renvavel.feedme.sync.work.WorkUtils;
import com.renvavel.feedme.view.dialog.OnDialogResultListener;
import com.renvavel.livecolor.LiveTheme;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.ThemeChangeListener;

import unnamed.LocaleHelper;
import unnamed.PrefsChecker;

public abstract class BaseActivity extends BaseFmActivity implements OnDialogResultListener, ThemeChangeListener {

	public static final String KEY_BACK = "back";

	/**
	 * Assigned in onCreate after super.onCreate.
	 */
	protected Context context;

	protected Core core;
	protected BaseActivity activity;

	/**
	 * true between onResume and onPause; async callbacks check it before touching the UI.
	 */
	public boolean isActive;

	public ProgressDialog progressDialog; // 同一个activity同一时间只会弹出一个progressDialog
	public Dialog dialog; // 同一个activity同一时间只会弹出一个dialog

	private SyncService syncService;

	public ScreenInfo screenInfo; // 物理屏幕信息

	private String theme;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		core = (Core) getApplication();

		// The theme is set before super.onCreate, so it is in place when the superclass chain
		// creates the activity.
		setTheme(core.getThemeBean().getActivityTheme());
		// Keeps the applied theme string so onThemeChange can tell whether core's theme differs
		// later.
		theme = core.getThemeBean().getThemeString();
		toggleLightStatusBar(!core.getThemeBean().isDark());
		// Animations are turned off only for the "Eink" theme.
		enableAnimation = !"Eink".equals(theme);

		activity = this;

		super.onCreate(savedInstanceState);

		context = this;

		// ScreenInfo is rebuilt here, in onStart and on every configuration change, so it follows
		// rotation and display changes.
		screenInfo = new ScreenInfo(this, core.getMainPreferences().getUi_immersive_nav());

		setEdgeTrackingEnabled();
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.INSTANCE.wrap(newBase));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		screenInfo = new ScreenInfo(this, core.getMainPreferences().getUi_immersive_nav());
		PrefsChecker.updateNightMode(core, newConfig.uiMode);
		super.onConfigurationChanged(newConfig);
	}

	protected void setEdgeTrackingEnabled() {
		// The edge is 1 or 2 depending on handedness when swipe back is enabled, and 0 when it is
		// disabled.
		if (core.getMainPreferences().getControl_swipe_back()) {
			if (core.getMainPreferences().getUi_handedness()) {
				getSwipeBackLayout().setEdgeTrackingEnabled(1);
			} else {
				getSwipeBackLayout().setEdgeTrackingEnabled(2);
			}
		} else {
			getSwipeBackLayout().setEdgeTrackingEnabled(0);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		Intent intent = new Intent(this, SyncService.class);
		// Bound here and unbound in onStop; BIND_AUTO_CREATE starts the service if it is not
		// running.
		bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

		screenInfo = new ScreenInfo(this, core.getMainPreferences().getUi_immersive_nav());
	}

	@Override
	protected void onResume() {
		super.onResume();
		isActive = true;
		// Checked on every resume so that a theme picked in another screen applies when the user
		// returns here.
		onThemeChange();
	}

	@Override
	protected void onPause() {
		super.onPause();
		isActive = false;
	}

	ServiceConnection mServiceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			syncService = ((SyncService.MyBinder) iBinder).getService();
			// Subclasses override onServiceConnected2 to use the service once it is bound.
			onServiceConnected2(syncService);
		}

		public void onServiceDisconnected(ComponentName componentName) {

		}
	};

	public Core getCore() {
		return core;
	}

	@Override
	public void onStop() {
		super.onStop();

		try {
			// unbindService throws IllegalArgumentException if the connection is not bound; that
			// case is only logged.
			unbindService(mServiceConnection);
		} catch (IllegalArgumentException e) {
			LogUtils.error(e);
		}
	}

	@Override
	public void onDestroy() {
		// Dialogs are dismissed before super.onDestroy, while the window still exists.
		dismissDialog();
		dismissProgressDialog();
		super.onDestroy();
	}

	public void dismissProgressDialog() {
		if (this.progressDialog != null) {
			try {
				this.progressDialog.dismiss();
			} catch (Exception e) {
			}
			// The field is cleared even when dismiss throws, so it never refers to a dismissed
			// dialog.
			this.progressDialog = null;
		}
	}

	public void dismissDialog() {
		if (this.dialog != null) {
			try {
				this.dialog.dismiss();
			} catch (Exception e) {
			}
			this.dialog = null;
		}
	}

	public void onServiceConnected2(SyncService syncService) {
	}

	public void render(boolean isTopicsMemuRendered) {

	}

	@Override
	public void onDialogResult(int which) {

	}

	public boolean isSyncStop() {
		// true only when the sync state reported by WorkUtils equals 1.
		return WorkUtils.getSyncSyncState(this) == 1;
	}

	@Override
	public void onThemeChange() {
		// When core's theme differs from the one stored at creation, the bean is rebuilt, theme,
		// status bar and LiveTheme are reapplied, and the activity is recreated.
		if (core.isThemeChanged(theme)) {
			core.resetThemeBean();
			setTheme(core.getThemeBean().getActivityTheme());
			theme = core.getThemeBean().getThemeString();
			toggleLightStatusBar(!core.getThemeBean().isDark());
			LiveTheme.init(this, core.getThemeBean().isDark() ? LiveTheme.Theme.DARK : LiveTheme.Theme.LIGHT);
			recreateActivity();
		}

	}

}
