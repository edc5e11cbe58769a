/*
 * Receives the key and path of each thumbnail GetSampleBitmapTask publishes.
 */
package com.renvavel.feedme.task.getsamplebitmap;

public interface GetSampleBitmapTaskCallback {

	public void onGetSampleBitmapTaskCallback(int index, String path);
}
