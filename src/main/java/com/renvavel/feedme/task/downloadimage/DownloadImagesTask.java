/*
 * Downloads the images of the article at one cursor position, looked up in the core's render item
 * group. The task passes itself to ImageDownloader as its DownloadImagesCallback. Per-image
 * reports arrive in onImagesDownloadUpdate, are republished through publishProgress, and reach the
 * outer callback on the UI thread tagged with this task's cursor. onPostExecute reports the cursor
 * on success. It reports -1 when the item is missing, when the preference and traffic check
 * refuses image download, or when the downloader throws.
 */
package com.renvavel.feedme.task.downloadimage;

import android.os.AsyncTask;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.controller.RenderItem;
import com.renvavel.utils.LogUtils;

/**
 * Download images of one item of article.<br>
 */
public class DownloadImagesTask extends AsyncTask<Object, Object, Boolean> implements DownloadImagesCallback {

    private Core core;
    private DownloadImagesCallback callback;
    private int cursor;

    public DownloadImagesTask(Core core, DownloadImagesCallback callback, int cursor) {
        super();
        this.core = core;
        this.callback = callback;
        this.cursor = cursor;
    }

    @Override
    protected Boolean doInBackground(final Object... arg0) {
        RenderItem renderItem = core.getRenderItemGroup().get(this.cursor);
        if (renderItem == null) {
            LogUtils.warn("Stop download images. Item not found, cursor:" + this.cursor);
            return false;
        }
        Item item = renderItem.getItem();
        if (item == null) {
            LogUtils.warn("Stop download images. Item not found, cursor:" + this.cursor);
            return false;
        }
        if (!Helper.canUseTraffic(core.getMainPreferences().ui_artdtl_downloadimage, core)) {
            LogUtils.info("Stop download images. No need download images.");
            return false;
        }
        publishProgress();
        final String md5 = item.getMd5Id();
        // The .web.ori.html suffix matches the raw page LoadWebPageTask saves under the article's
        // md5.
        final String savedWebUrl = Helper.getDescriptionFrom(core, md5, ".web.ori.html");
        final String savedFeedUrl = Helper.getDescriptionFrom(core, md5, ".feed.ori.html");
        LogUtils.debug("start download images for " + item.getLink());
        ImageDownloader task = new ImageDownloader(item, savedFeedUrl, savedWebUrl, core, this);
        try {
            task.execute();
        } catch (Exception e) {
            LogUtils.error(e);
            return false;
        }
        return true;
    }

    @Override
    protected void onProgressUpdate(final Object... values) {
        // A publish with no values, like the one made before the download starts, carries no
        // counts and is dropped here.
        if (values == null || values.length == 0) {
            return;
        }
        final int downloadAll = (Integer) values[0];
        final int downloaded = (Integer) values[1];
        callback.onImagesDownloadUpdate(this.cursor, downloadAll, downloaded);
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        if (result) {
            callback.onImagesDownloaded(this.cursor);
        } else {
            callback.onImagesDownloaded(-1);
        }
    }

    @Override
    public void onImagesDownloadUpdate(final int cursor, final int imgPos, final int imgCnt) {
        // The cursor argument is ignored; onProgressUpdate adds this task's own cursor, and imgPos
        // then imgCnt keep their order.
        publishProgress(imgPos, imgCnt);
    }

    @Override
    public void onImagesDownloaded(final int cursor) {
    }
}
