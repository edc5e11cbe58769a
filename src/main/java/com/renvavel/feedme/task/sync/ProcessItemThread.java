/*
 * Runnable that prepares the stored content and images of one synced item. If the traffic rules
 * allow web download and the link is not blocked, it reuses a cached web copy or fetches one
 * through the configured mobilizer, tagging the text with the mobilizer used. It then loads the
 * cached feed copy and either saves the content without downloading images or runs
 * ImageDownloader. Each run ends by calling the callback with the constructor's index: success
 * with an image count, or failure with zero if anything throws.
 */
package com.renvavel.feedme.task.sync;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.bo.MobilizerInfo;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.TrafficUtil;
import com.renvavel.feedme.exception.SyncIgnoreException;
import com.renvavel.feedme.exception.SyncInterruptException;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.task.downloadimage.ImageDownloader;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.mobilizer.Mobilizer;

public class ProcessItemThread implements Runnable {

    private Item item;
    private FeedConfig feedConfig;
    private Core core;
    private ProcessItemCallback callback;
    private int index;

    public ProcessItemThread(Item item, FeedConfig feedConfig, Core core, ProcessItemCallback callback, int index) {
        this.item = item;
        this.feedConfig = feedConfig;
        this.core = core;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            String description;

            String md5Id = item.getMd5Id();
            boolean download = true;
            // Web content is tried only when both traffic checks pass. Otherwise description stays
            // null and download becomes false below.
            if (TrafficUtil.INSTANCE.canDownloadWeb(core, feedConfig) && !TrafficUtil.INSTANCE.isBlock(core, item.getLink())) {
                description = Helper.getDescriptionFrom(core, md5Id, ".web.ori.html");
                // A null cache result means there is no stored web copy, so the mobilizer is
                // tried, and its info is also kept on the item.
                if (description == null) {
                    try {
                        MobilizerInfo info = Mobilizer.mobilize(core.getMainPreferences().sync_mobilizer, item.getLink(), core);
                        description = info.response + Mobilizer.getMobilizerTag(info.mobilizer);
                        item.mobilizerInfo = info;
                    } catch (SyncInterruptException e) {
                        throw e;
                    } catch (SyncIgnoreException e) {
                        LogUtils.warn(e.getMessage());
                        description = null;
                        download = false;
                    } catch (Exception e) {
                        LogUtils.error(e);
                        description = null;
                        download = false;
                    }
                }
            } else {
                description = null;
            }
            // A blank web result also turns off saving the web content.
            if (Helper.isBlank(description)) {
                download = false;
            }
            String descriptionFromFeed = Helper.getDescriptionFrom(core, md5Id, ".feed.ori.html");
            // The feed copy defaults to an empty string, so the image steps never receive null.
            if (descriptionFromFeed == null) {
                descriptionFromFeed = "";
            }

            // When image download is not allowed, the web text is still saved if present, and the
            // reported count is 0.
            if (!TrafficUtil.INSTANCE.canDownloadImage(core, feedConfig)) {
                if (download) {
                    ImageDownloader.save(descriptionFromFeed, description, md5Id, download, item.getImgcnt(), item, core);
                }
                callback.onProcessItemCallback(true, index, 0);
                return;
            }
            // The return value of execute is passed to the callback as downloadCnt.
            int downloadCnt = new ImageDownloader(item, descriptionFromFeed, description, core, null).execute();
            callback.onProcessItemCallback(true, index, downloadCnt);

        } catch (Exception e) {
            LogUtils.error(e);
            callback.onProcessItemCallback(false, index, 0);
        }

    }

}
