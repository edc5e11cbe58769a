package com.renvavel.feedme.task.loadpage;

/**
 * Load webpage for article. <br>
 */
public interface LoadWebPageCallback {

    /**
     * @param cursor
     * @param success
     *            whether the webpage was loaded and saved
     */
    void onWebPageLoaded(int cursor, boolean success);
}
