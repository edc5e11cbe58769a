/*
 * Converts Feedbin and Tiny Tiny RSS objects into the shared RssFeed and RssStream types through
 * three static convert overloads. Each overload walks its source collection once into a presized
 * ArrayList. In the two stream overloads, a null item or id list is replaced with an empty one, so
 * the RssStream they build never receives null lists.
 */
package com.renvavel.feedme.lib.rss.service;

import com.renvavel.feedme.lib.rss.bo.RssCategory;
import com.renvavel.feedme.lib.rss.bo.RssFeed;
import com.renvavel.feedme.lib.rss.bo.RssStream;
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinCategory;
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinItem;
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinStream;
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinSubscription;
import com.renvavel.feedme.lib.rss.service.ttrss.bo.TtrssItem;
import com.renvavel.feedme.lib.rss.service.ttrss.bo.TtrssStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RssConvertKt {
    public static final List<RssFeed> convert(Collection<FeedbinSubscription> collection) {
        // collectionSizeOrDefault returns the size of a Collection and the fallback 10 for any
        // other Iterable, so this list is sized to the number of subscriptions.
        List<RssFeed> feeds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (FeedbinSubscription subscription : collection) {
            String id = subscription.getId();
            String title = subscription.getTitle();
            // Fall back to the feed URL when the subscription has no site URL
            String siteUrl = subscription.getSite_url();
            if (siteUrl == null) {
                siteUrl = subscription.getFeed_url();
            }
            String feedUrl = subscription.getFeed_url();
            Iterable<FeedbinCategory> categories = subscription.getCategories();
            // A subscription with no categories keeps this list null rather than empty, and that
            // null is passed on to RssFeed.
            List<RssCategory> rssCategories = null;
            if (categories != null) {
                rssCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (FeedbinCategory category : categories) {
                    // String.valueOf turns the category id into the string id that RssCategory is
                    // given.
                    rssCategories.add(new RssCategory(String.valueOf(category.getId()), category.getName()));
                }
            }
            // The last two RssFeed arguments are always null and 0 for a Feedbin subscription.
            feeds.add(new RssFeed(id, title, siteUrl, feedUrl, rssCategories, null, 0));
        }
        return feeds;
    }

    /**
     * Feedbin streams carry no continuation, so null is passed in that position, and each item
     * converts itself through FeedbinItem.convert.
     */
    public static final RssStream convert(FeedbinStream feedbinStream) {
        Iterable<FeedbinItem> feedbinItems = feedbinStream.getItems();
        List items;
        if (feedbinItems != null) {
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feedbinItems, 10));
            for (FeedbinItem item : feedbinItems) {
                items.add(item.convert());
            }
        } else {
            // A missing item list becomes a new empty ArrayList.
            items = new ArrayList<>();
        }
        List<String> ids = feedbinStream.getIds();
        // A null id list is replaced with an empty list before the RssStream is built.
        return new RssStream(null, items, ids == null ? CollectionsKt.emptyList() : ids);
    }

    /**
     * Unlike the Feedbin overload, this one passes the stream's continuation through, and a null
     * content list becomes Kotlin's emptyList.
     */
    public static final RssStream convert(TtrssStream ttrssStream) {
        String continuation = ttrssStream.getContinuation();
        Iterable<TtrssItem> content = ttrssStream.getContent();
        List items;
        if (content != null) {
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (TtrssItem item : content) {
                items.add(item.convert());
            }
        } else {
            items = CollectionsKt.emptyList();
        }
        List<String> ids = ttrssStream.getIds();
        return new RssStream(continuation, items, ids == null ? CollectionsKt.emptyList() : ids);
    }
}
