/*
 * Receives sync progress and outcome: cancel, render, messages as resource id or text, stop with
 * count or error, expiry.
 */
package com.renvavel.feedme.task.sync;

public interface SyncCallback {

    void onCancel();

    void onRender();

    void onMessage(int message, int currIndex, int maxIndex);

    void onMessage(String message, int currIndex, int maxIndex);

    void onSyncStop(boolean prepareSyncCount, int successCount, String error);

    void onExpired();

}
