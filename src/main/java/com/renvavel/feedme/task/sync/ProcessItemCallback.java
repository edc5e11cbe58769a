/*
 * Reports one item's sync result: success, item index and downloaded image count.
 */
package com.renvavel.feedme.task.sync;

public interface ProcessItemCallback {

    void onProcessItemCallback(boolean success, int index, int downloadCnt);

}
