package com.renvavel.feedme.task.cleancache;

/**
 * Clean local cache of data, file etc.<br>
 */
public interface CleanCacheCallback {

	/**
	 * Called on the UI thread once cleaning is done.
	 */
	void onCleanCacheCallback();
}
