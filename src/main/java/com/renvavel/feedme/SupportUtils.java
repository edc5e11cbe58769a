/*
 * Thin static wrappers for the older screens: showing and hiding the bars forward to
 * SystemUISupport, the heights come from ScreenCompat, and one method reads the legacy system UI
 * visibility flags.
 */
package com.renvavel.feedme;

import android.app.Activity;
import android.view.View;

import com.renvavel.coordinator.SystemUISupport;
import com.renvavel.support.ktx.ScreenCompat;

/** The system bars of the View-based screens (ActionBarActivity's immersive reading). */
public class SupportUtils {

    public static void showSystemUI(Activity activity) {
        SystemUISupport.showSystemUI(activity);
    }

    public static void hideSystemUI(Activity activity) {
        SystemUISupport.hideSystemUI(activity);
    }

    /** Whether the given system UI visibility flags leave the status bar shown. */
    public static boolean isSystemUIVisible(int visibility) {
        // Only SYSTEM_UI_FLAG_FULLSCREEN is tested: flags of 0 give true and flags containing it
        // give false, whatever the navigation flags say.
        return (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }

    public static int getStatusHeight(Activity activity) {
        return ScreenCompat.getStatusBarHeight(activity);
    }

    public static int getNavigationHeight(Activity activity) {
        return ScreenCompat.getStatusNavHeight(activity, ScreenCompat.hasNavBar(activity), false, false);
    }
}
