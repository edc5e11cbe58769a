/*
 * Notified with the all-items flag once a bulk mark-read has updated items and counts.
 */
package com.renvavel.feedme.task.markread;

public interface MarkMultiReadCallback {

    void onMarkMultiReadCallback(boolean batchMode);

}
