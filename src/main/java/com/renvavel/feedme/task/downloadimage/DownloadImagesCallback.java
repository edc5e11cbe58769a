package com.renvavel.feedme.task.downloadimage;

/**
 * Download images of one item of article.<br>
 */
public interface DownloadImagesCallback {

    /**
     * Reports progress of image downloads for the article at cursor.
     */
    void onImagesDownloadUpdate(int cursor, int imgPos, int imgCnt);

    void onImagesDownloaded(int cursor);
}
