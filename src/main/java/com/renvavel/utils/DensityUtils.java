/*
 * Wraps the inherited dp and px conversions around one stored context and rounds each result to
 * the nearest whole pixel. sp2px uses the display's scaled density instead, so its result also
 * follows the user's font size setting.
 */
package com.renvavel.utils;

import android.content.Context;

/**
 * dp, sp and px conversions for one context, rounded to whole pixels (the conversions of
 * {@link unnamed.DensityUtils}).
 */
public class DensityUtils extends unnamed.DensityUtils {

    private final Context context;

    public DensityUtils(Context context) {
        this.context = context;
    }

    public int dip2px(float dp) {
        return Math.round(dpToPx(context, dp));
    }

    public int px2dip(float px) {
        return Math.round(pxToDp(context, px));
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
