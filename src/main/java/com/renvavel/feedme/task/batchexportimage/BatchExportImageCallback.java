package com.renvavel.feedme.task.batchexportimage;

/**
 * Export images of articles into the local device as file. <br>
 */
public interface BatchExportImageCallback {

    /**
     * Receives (total, cursor) pairs as published by the export loop, once per item.
     */
    void onUpdate(Integer... values);

    void onFinish(String result);
}
