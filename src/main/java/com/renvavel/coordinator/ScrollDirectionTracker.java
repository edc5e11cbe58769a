/*
 * A thin wrapper: update passes each delta to the inherited filter and returns its result
 * unchanged.
 */
package com.renvavel.coordinator;

/**
 * The direction of a scroll from its deltas, without jitter ({@link ShakeFilter}): update gives
 * a negative value for up, positive for down, 0 for a dropped jitter.
 */
public class ScrollDirectionTracker extends ShakeFilter {

    public int update(int dy) {
        return filter(dy);
    }
}
