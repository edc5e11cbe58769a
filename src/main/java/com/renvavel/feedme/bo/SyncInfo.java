/*
 * Mutable sync bookkeeping: last and next sync times as longs that start at 0, and a since string
 * that starts as null.
 */
package com.renvavel.feedme.bo;

public final class SyncInfo {
    private long lastSyncTime;

    public SyncInfo() {
    }

    public final long getLastSyncTime() {
        return this.lastSyncTime;
    }

    public final long getNextSyncTime() {
        return this.nextSyncTime;
    }

    public final String getSince() {
        return this.since;
    }

    public final void setLastSyncTime(long j) {
        this.lastSyncTime = j;
    }

    public final void setNextSyncTime(long j) {
        this.nextSyncTime = j;
    }

    public final void setSince(String str) {
        this.since = str;
    }

    private long nextSyncTime;
    private String since;

    public static final int $stable = 8;
}
