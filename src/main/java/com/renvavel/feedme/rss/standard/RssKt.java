/*
 * Derives capability checks and display text from parsed RSS channels and items: whether an item
 * has playable audio, whether a channel can be subscribed to, and text for an item's summary and
 * info line.
 */
package com.renvavel.feedme.rss.standard;

import com.renvavel.feedme.FeedUtils;
import com.renvavel.rssparser.Rss;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CollectionUtil;
import unnamed.ListUtil;
import unnamed.TextFormatter;
import unnamed.TextUtils2;

public final class RssKt {

    public static final boolean canPlay(Rss.Channel.Item item) {
        String audioUrl = item.getAudioUrl();
        // Null and blank audio URLs both count as unplayable.
        return !(audioUrl == null || TextUtils2.isBlank(audioUrl));
    }

    public static final boolean canSubscribe(Rss.Channel channel) {
        String feedId = channel.getFeedId();
        return !(feedId == null || TextUtils2.isBlank(feedId));
    }

    public static final String getDescriptionSummary(Rss.Channel.Item item) {
        return TextFormatter.Companion.toSummary(item.getDescription(), false, 200);
    }

    public static final String getInfo(Rss.Channel.Item item) {
        FeedUtils dateFormatUtils = FeedUtils.Companion;
        Long pubDate = item.getPubDate();
        // A missing publish date is formatted as epoch 0 instead of being skipped.
        String date = dateFormatUtils.formatDate(pubDate != null ? pubDate.longValue() : 0L);
        String duration = item.getDuration();
        String durationText = duration == null ? "" : duration;

        String size = "";
        if (item.getLength() != null) {
            Long length = item.getLength();
            String text = dateFormatUtils.formatSize(length != null ? length.longValue() : 0L);
            if (text != null) {
                size = text;
            }
        }

        // Blank parts are filtered out so no empty segment sits between separators; with date D,
        // no duration and size S the result is "D · S".
        Iterable<String> parts = CollectionUtil.listOf(new String[]{date, durationText, size});
        Collection<String> destination = new ArrayList<>();

        for (String value : parts) {
            if (!TextUtils2.isBlank(value)) {
                destination.add(value);
            }
        }
        return ListUtil.joinToString(destination, " · ", null, null, 0, null, null, 62, null);
    }

    public static final boolean hasDescription(Rss.Channel.Item item) {
        // Checks the 200-character summary, not the raw description, so a description that
        // summarizes to blank counts as absent.
        String descriptionSummary = getDescriptionSummary(item);
        return !(descriptionSummary == null || TextUtils2.isBlank(descriptionSummary));
    }
}
