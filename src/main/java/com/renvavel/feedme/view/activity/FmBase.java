/*
 * Built once per activity from the application object, which must be the Core. screenInfo is not
 * final, so a configuration change can swap in fresh metrics.
 */
package com.renvavel.feedme.view.activity;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.core.Core;

/**
 * What an activity that can't extend BaseActivity (a preference screen) shares with it: the Core
 * and the screen's metrics, which the dialogs read.
 */
public class FmBase {

	public final Core core;

	public ScreenInfo screenInfo;

	public FmBase(FragmentActivity activity) {
		core = (Core) activity.getApplication();
		screenInfo = new ScreenInfo(activity, core.getMainPreferences().getUi_immersive_nav());
	}
}
