/*
 * Suppresses 1 px scroll deltas that run against the last recorded direction by returning 0 for
 * them, and passes every other delta through while recording its direction.
 */
package com.renvavel.coordinator;

public class ShakeFilter {

    private final static int SCROLL_NONE = 0;
    private final static int SCROLL_DIRECTION_UP = -1;
    private final static int SCROLL_DIRECTION_DOWN = 1;
    int mScrollDirection = SCROLL_NONE;
    private final static int MAX = 1;


    public int filter(int dy) {
        // ignore a tiny move against the current scroll direction
        if (Math.abs(dy) <= MAX) {
            if (dy > 0) {
                if (mScrollDirection == SCROLL_DIRECTION_UP) {
                    return 0;
                }
            } else if (dy < 0) {
                if (mScrollDirection == SCROLL_DIRECTION_DOWN) {
                    return 0;
                }
            }
        }
        // A suppressed delta returns before this point, so it never changes the recorded
        // direction; a delta of 0 leaves it unchanged too.
        if (dy > 0) {
            mScrollDirection = SCROLL_DIRECTION_DOWN;
        } else if (dy < 0) {
            mScrollDirection = SCROLL_DIRECTION_UP;
        }
        return dy;
    }
}
