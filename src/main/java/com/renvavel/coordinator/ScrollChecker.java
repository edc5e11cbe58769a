/*
 * One static check: canScrollVertically(1) being false means nothing more lies below, which also
 * holds for content that fits entirely.
 */
package com.renvavel.coordinator;

import android.view.ViewGroup;

/** Where a scrolling list stands. */
public class ScrollChecker {

    /** Whether the list cannot scroll further down (its end is in view). */
    public static boolean isAtBottom(ViewGroup v) {
        return !v.canScrollVertically(1);
    }
}
