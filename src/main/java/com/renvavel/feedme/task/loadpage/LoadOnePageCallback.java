package com.renvavel.feedme.task.loadpage;

/**
 * Load a webpage of one article. <br>
 */
public interface LoadOnePageCallback {

    /**
     * Receives the cursor of the article that could not be loaded.
     */
    void onOnePageFailed(int cursor);

    void onOnePageLoaded(int cursor, String renderedContent);
}
