/*
 * Measures the screen once at construction: pixel and dp size, tablet class, orientation and
 * whether a navigation bar exists, then derives the status bar and navigation bar thicknesses in
 * px. skipHasNavBar overrides navigation bar detection with "1" or "-1"; any other value defers to
 * ScreenCompat. The results sit in public fields that CoordinatorHelper reads to size bars and
 * margins. Whether the navigation bar is at the bottom, left or right follows from tablet class,
 * orientation and rotation.
 */
package com.renvavel.coordinator;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.support.ktx.ScreenCompat;
import com.renvavel.utils.DensityUtils;

public class ScreenInfo {

    private static final String TAG = "ScreenInfo";

    public static final int TABLET_MIN_WIDTH = 600;

    /**
     * Display size in px, read from the default display.
     */
    public int with;
    public int height;

    public int widthDpi;
    public int heightDpi;
    public int minSideDpi;
    /**
     * True when the shorter side exceeds 600 dp; for example, 640 by 360 dp gives 360 and false.
     */
    public boolean useTabletLayout;
    public int topHeight;
    public int bottomHeight;
    /**
     * Navigation bar thickness when it sits at the side, else 0; bottomHeight holds the same for a
     * bottom bar.
     */
    public int rightHeight;
    DensityUtils du;
    public boolean isTablet;
    public boolean isLandscape;
    boolean hasNavBar;
    public int rotation;

    public ScreenInfo(FragmentActivity activity, String skipHasNavBar) {
        Log.d(TAG, "=======================init screen info");
        du = new DensityUtils(activity);
        Display display;
        boolean isInMultiWindowMode = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInMultiWindowMode = activity.isInMultiWindowMode();
        }
        boolean isLandscapeOrientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // XOR flips the orientation in multi-window mode: a landscape configuration in split
        // screen counts as portrait, and a portrait one as landscape.
        this.isLandscape = isInMultiWindowMode ^ isLandscapeOrientation;

        display = activity.getWindowManager().getDefaultDisplay();
        this.with = display.getWidth();
        this.height = display.getHeight();

        this.widthDpi = du.px2dip(this.with);
        this.heightDpi = du.px2dip(this.height);
        this.minSideDpi = Math.min(widthDpi, heightDpi);
        this.useTabletLayout = minSideDpi > TABLET_MIN_WIDTH;
        this.isTablet = isTablet(activity);
        if ("1".equals(skipHasNavBar)) {
            this.hasNavBar = true;
        } else if ("-1".equals(skipHasNavBar)) {
            this.hasNavBar = false;
        } else {
            this.hasNavBar = ScreenCompat.hasNavBar(activity);
        }

        init(activity);
    }


    private void init(FragmentActivity activity) {
        this.rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        this.topHeight = ScreenCompat.getStatusBarHeight(activity);
        // Reads isLandscape and isTablet, so both must be set before init runs.
        boolean atBottom = isNavigationAtBottom();
        if (hasNavBar) {
            if (atBottom) {
                // The one px thickness from getStatusNavHeight goes either to the bottom or to the
                // side, and the other stays 0.
                this.bottomHeight = getStatusNavHeight(activity);
                this.rightHeight = 0;
            } else {
                this.bottomHeight = 0;
                this.rightHeight = getStatusNavHeight(activity);
            }
        } else {
            this.bottomHeight = 0;
            this.rightHeight = 0;
        }

        Log.d(TAG, "isTablet:" + this.isTablet);
        Log.d(TAG, "isLandscape:" + this.isLandscape);

        Log.d(TAG, "StatusBarHeight:" + du.px2dip(topHeight));
        Log.d(TAG, "hasNavBar:" + hasNavBar);
        if (hasNavBar) {
            if (atBottom) {
                Log.d(TAG, "Navigation: Bottom");
                Log.d(TAG, "BottomNavHeight:" + du.px2dip(bottomHeight));
            } else {
                if (getNavigationPosition() == 2) {
                    Log.d(TAG, "Navigation: Left");
                } else {
                    Log.d(TAG, "Navigation: Right");
                }
                Log.d(TAG, "SideNavHeight:" + du.px2dip(rightHeight));
            }
        }
    }

    /**
     * @return px
     */
    public int getStatusNavHeight(Context context) {
        return ScreenCompat.getStatusNavHeight(context, hasNavBar, isTablet, isLandscape);
    }

    /**
     * Whether Navigation was at bottom, or at side(left/right)
     */
    public boolean isNavigationAtBottom() {
        // Tablets keep it at the bottom in both orientations; phones only in portrait.
        return isTablet || !isLandscape;
    }


    /**
     * @return -1: no navigation bar, 0: bottom, 1: right, 2: left
     */
    public int getNavigationPosition() {
        if (!hasNavBar) {
            return -1;
        }
        if (isNavigationAtBottom()) {
            return 0;
        }
        // A side navigation bar counts as left only at 270-degree rotation on API 25 and above;
        // otherwise it is right.
        if (rotation == Surface.ROTATION_270 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return 2;
        } else {
            return 1;
        }
    }

    private boolean isTablet(Context context) {
        // Large and extra-large screen size classes count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
