/*
 * Helpers for Item that copy an item, estimate how long it takes to play or read, and build
 * display strings for its date and title. Each takes the Item as its first argument and reads it
 * through its getters without changing it.
 */
package com.renvavel.feedme.rss.bo;

import com.renvavel.feedme.FeedUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

import com.renvavel.utils.HtmlUtil;

import kotlin.collections.CollectionsKt;
import unnamed.Equality;
import unnamed.ToastUtils;

public final class _ItemKt {

    /**
     * Builds a new Item field by field; only the two dates get fresh Date objects, so changing the
     * copy's dates leaves the original's intact, while every other value is passed on as its
     * getter returns it. Both dates must be non-null.
     */
    public static final Item deepCopy(Item item) {
        Item copy = new Item();
        copy.setId(item.getId());
        copy.setFid(item.getFid());
        copy.setFlag(item.getFlag());
        copy.setStatus(item.getStatus());
        copy.setProcess(item.getProcess());
        copy.setStar(item.getStar());
        copy.setTag(item.getTag());
        copy.setTitle(item.getTitle());
        copy.setTitleTranslated(item.getTitleTranslated());
        copy.setLink(item.getLink());
        copy.setAuthor(item.getAuthor());
        copy.setPublisheddate(new Date(item.getPublisheddate().getTime()));
        copy.setUpdateddate(new Date(item.getUpdateddate().getTime()));
        copy.setDescription(item.getDescription());
        copy.setSummary(item.getSummary());
        copy.setTags(item.getTags());
        copy.setTxtcnt(item.getTxtcnt());
        copy.setImgcnt(item.getImgcnt());
        copy.setVisual(item.getVisual());
        copy.setVisualOri(item.getVisualOri());
        copy.setPodcastUrl(item.getPodcastUrl());
        copy.setPodcastPath(item.getPodcastPath());
        copy.setPodcastDuration(item.getPodcastDuration());
        copy.setPodcastSize(item.getPodcastSize());
        copy.setMobilizerInfo(item.getMobilizerInfo());
        copy.setFeed(item.getFeed());
        return copy;
    }

    public static final int getPlayTime(Item item, int contentLength) {
        // Podcasts report their stored duration only once the downloaded file exists; otherwise -1
        // marks it as unknown. Other items derive a duration from contentLength.
        if (item.isPodcast()) {
            if (item.getPodcastPath() != null && new File(item.getPodcastPath()).exists()) {
                return item.getPodcastDuration();
            }
            return -1;
        }
        return (int) ToastUtils.calculateDuration(contentLength);
    }

    public static final String getStateString(Item item) {
        // listOfNotNull drops a null formatted date, so the result is then an empty string rather
        // than the text null.
        List<String> parts = CollectionsKt.listOfNotNull(FeedUtils.Companion.formatDate(item.getPublisheddate().getTime()));
        return CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
    }

    public static final String getTitleForRender(Item item) {
        String title = item.getTitle();
        int end = title.length() - 1;
        boolean startFound = false;
        int start = 0;
        // Trim leading and trailing characters up to and including the space
        while (start <= end) {
            boolean isWhitespace = Equality.compare(title.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                }
                end--;
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        return HtmlUtil.fromHtml(title.subSequence(start, end + 1).toString(), false);
    }
}
