package com.renvavel.feedme.task.favicon;

/**
 * Load and save the favicon of every feed. <br>
 */
public interface FaviconTaskCallback {

	/**
	 * Progress counts from 1 up to total.
	 */
	void onFaviconTaskUpdate(int total, int progress);
	void onFaviconTaskDone();
}
