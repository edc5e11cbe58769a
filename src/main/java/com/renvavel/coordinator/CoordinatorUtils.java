/*
 * Holds one static check on a scrolling view: true when it can scroll neither down nor up, as with
 * a list whose items all fit.
 */
package com.renvavel.coordinator;

import android.view.ViewGroup;

/** Questions the scroll behaviors ask about the scrolling view. */
public class CoordinatorUtils {

    /**
     * Whether the view's content fits it, so the scroll is not the list's own (bars then stay as
     * they are).
     */
    public static boolean isNestedScrolling(ViewGroup target) {
        return !target.canScrollVertically(1) && !target.canScrollVertically(-1);
    }
}
