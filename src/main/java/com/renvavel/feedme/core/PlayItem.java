/*
 * Progress record for one play list entry: its item id, its data, the played position in
 * milliseconds, the total duration and an array of durations, all plain fields without checks.
 */
package com.renvavel.feedme.core;

public final class  PlayItem {
    public static final int $stable = 8;
    private String itemId;

    /**
     * 播放进度
     */
    private int playMsec;

    private int duration;

    private int[] durations;

    private PlayData data;

    public final PlayData getData() {
        return this.data;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int[] getDurations() {
        return this.durations;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final int getPlayMsec() {
        return this.playMsec;
    }

    public final int getPlayPercent() {
        // Example: playMsec 30000 with duration 120000 gives 25. With duration 0 the double
        // division gives NaN or infinity, which the cast turns into 0 for playMsec 0 and
        // Integer.MAX_VALUE for a positive playMsec.
        return (int)(((double)playMsec * 1.0 / (double)duration) * 100.0D);
    }

    public final void setData(PlayData data) {
        this.data = data;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setDurations(int[] durations) {
        this.durations = durations;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setPlayMsec(int playMsec) {
        this.playMsec = playMsec;
    }
}
