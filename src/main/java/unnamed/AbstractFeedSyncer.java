/*
 * Base for feed synchronisers. It holds the sync collaborators and the limit, total and offset
 * counters. updateItem stores each fetched item or merges it into the stored copy. For a new item
 * it formats the text, writes the full description to a file in the storage directory, shortens
 * the description, runs the feed's keyword filter and then saves the item. Progress and unread
 * counts go to the notifier.
 */
package unnamed;

import android.content.Context;

import com.renvavel.feedme.FeedUtils;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.exception.SyncInterruptException;
import com.renvavel.feedme.lib.network.HttpException;
import com.renvavel.feedme.rss.WrapRssApi;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.text.Regex;

public abstract class AbstractFeedSyncer {
    public static final int DEFAULT_BATCH_SIZE = 8;

    public SyncControl notifier;
    public Core core;
    public Context context;
    public WrapRssApi rssApi;
    public List<AdRule> feeds;
    public int limit;
    public int total;
    public int offset;

    public AbstractFeedSyncer(SyncControl notifier, Core core, Context context, WrapRssApi rssApi) {
        this.notifier = notifier;
        this.core = core;
        this.context = context;
        this.rssApi = rssApi;
    }

    /**
     * Returns true when every non-empty keyword occurs in the text; both sides are lowercased with
     * Locale.ROOT. A null text or an empty array counts as a match. Example: "Big Sale Today" with
     * ["sale", "", "today"] is true because the blank is skipped, while ["sale", "promo"] is
     * false.
     */
    public final boolean containsAllKeywords(String title, String[] array) {
        if (title == null) {
            return true;
        }
        if (array.length == 0) {
            return true;
        }

        for (String s : array) {
            if (!FeedUtils.INSTANCE.isEmpty(s) && !TextUtils2.contains(title.toLowerCase(Locale.ROOT), s.toLowerCase(Locale.ROOT), false, 2, null)) {
                return false;
            }
        }
        return true;
    }

    // Like containsAllKeywords, but a missing text or an empty keyword list never matches.
    public final boolean containsAnyKeyword(String title, String[] array) {
        if (title == null) {
            return false;
        }
        if (array.length == 0) {
            return false;
        }

        for (String s : array) {
            if (!FeedUtils.INSTANCE.isEmpty(s) && !TextUtils2.contains(title.toLowerCase(Locale.ROOT), s.toLowerCase(Locale.ROOT), false, 2, null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Splits the feed's filter into groups on ';' and each group into keywords on one or more '/'.
     * A group matches when all its keywords occur in the title, or all occur in the description.
     * With filter type 0, an item that matches any group keeps its flag and every other item gets
     * flag 0. With any other type, a matching item gets flag 0.
     */
    public final void applyFilter(Item item) {
        FeedConfig feedConfig = FeedConfigs.getConfig(core, item.getFid(), 1);
        if (feedConfig.getFilter() != null) {
            String filter = feedConfig.getFilter();
            String[] keywords = new Regex(";")
                    .split(filter, 0)
                    .toArray(new String[0]);
            boolean valid = false;

            for (String keyword : keywords) {
                if (!FeedUtils.INSTANCE.isEmpty(keyword)) {
                    // Trimming lets " promo " match, and a group of only spaces becomes empty and
                    // is skipped.
                    String filterString = TextUtils2.trim(keyword).toString();
                    if (!FeedUtils.INSTANCE.isEmpty(filterString)) {
                        // Example with filter "sale/today;promo" and a description holding none of
                        // these words: the title "Promo code" fails the first group, then matches
                        // "promo" and returns with its flag untouched, while the title "News"
                        // fails both groups and gets flag 0.
                        if (feedConfig.getFilterType() == 0) {
                            if (containsAllKeywords(item.getTitle(), new Regex("/+").split(filterString, 0)
                                    .toArray(new String[0])) ||
                                    containsAllKeywords(item.getDescription(), new Regex("/+").split(filterString, 0)
                                            .toArray(new String[0]))) {
                                return;
                            }

                            // Set only after a non-empty group fails, so a filter such as ";;"
                            // leaves the flag alone.
                            valid = true;
                        } else if (containsAnyKeyword(item.getTitle(), new Regex("/+").split(filterString, 0).toArray(new String[0])) ||
                                containsAnyKeyword(item.getDescription(), new Regex("/+").split(filterString, 0).toArray(new String[0]))) {
                            valid = true;
                            break;
                        }
                    }
                }
            }

            if (valid) {
                item.setFlag(0);
            }
        }
    }

    public final List<AdRule> getFeeds() {
        return this.feeds;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final WrapRssApi getRssApi() {
        return this.rssApi;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Core getCore() {
        return this.core;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final SyncControl getNotifier() {
        return this.notifier;
    }

    /**
     * Not final, so a subclass may load feeds another way.
     */
    public void loadFeeds() throws HttpException, SyncInterruptException {
        feeds = AdFilterHelper.Companion.getAdRules();
    }

    /**
     * Hands the notifier a copy of the varargs array.
     */
    public final void notifyProgress(Object... params) {
        this.notifier.publishProgress(Arrays.copyOf(params, params.length));
    }

    public final void setFeeds(List<AdRule> feeds) {
        this.feeds = feeds;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setRssApi(WrapRssApi rssApi) {
        this.rssApi = rssApi;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setCore(Core core) {
        this.core = core;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setNotifier(SyncControl notifier) {
        this.notifier = notifier;
    }

    /**
     * Returns true only when the item was not yet in ItemStore and has now been saved. Stored
     * items are rewritten only in the two cases below, and dev turns off the second case.
     */
    public final boolean updateItem(Item item, Feed feed, boolean dev) throws SyncInterruptException {
        // Saves a missing feed first, so the feed is stored before its item.
        if (FeedRepository.INSTANCE.getFeedById(feed.getId(), context) == null) {
            Logger.Companion.e("Can't find feed from DB, feed id:" + feed.getId());
            FeedRepository.INSTANCE.saveFeed(feed, context);
        }

        item.setTitle(TextFormatter.INSTANCE.format(item.getTitle(), FeedConfigs.getFeedFormat(core, item.getFid())));
        item.setDescription(TextFormatter.INSTANCE.format(item.getDescription(), FeedConfigs.getFeedFormat(core, item.getFid())));
        Item localItem = ItemStore.INSTANCE.getItem(item.getId(), context);

        if (localItem == null) {
            String description = item.getDescription();

            String md5Id = item.getMd5Id();
            // Without a storage path the item is not saved, and a LOCAL_STORAGE interrupt is
            // thrown.
            if (core.getStoragePath() == null) {
                throw new SyncInterruptException(SyncInterruptException.Reason.LOCAL_STORAGE);
            }


            String path = null;
            try {
                // Joined without adding a separator: storage path "/sd/feeds/" and md5 "ab12" give
                // "/sd/feeds/ab12/ab12.feed.ori.html".
                path = core.getStoragePath() + md5Id + "/" + md5Id + ".feed.ori.html";
                HtmlFileWriter.INSTANCE.saveText(core, path, description != null ? description : "");
                item.setTxtcnt(description != null ? description : "");
            } catch (Exception e) {
                Logger.Companion.e("save description to file failed, path:" + path);
                throw new SyncInterruptException(SyncInterruptException.Reason.LOCAL_STORAGE, e);
            }

            item.setImgcnt(0);

            // Shortened after the write, so the file and txtcnt keep the full text, while
            // applyFilter sees only this shortened description.
            String truncatedDescription = TextFormatter.INSTANCE.truncate(item.getDescription(), false, 200);
            item.setDescription(truncatedDescription != null ? truncatedDescription : "");

            applyFilter(item);
            if (item.isUnread()) {
                notifier.increaseUnread();
            }
            item.setPodcastPath(core.getStoragePath() + md5Id + "/" + md5Id + ".mp3");
            ItemStore.INSTANCE.saveItem(item, context);
            return true;
        } else if (localItem.getStatus() == 101) {
            localItem.setStar(item.getStar());
            localItem.setTags(item.getTags());
            localItem.setStatus(102);
            ItemStore.INSTANCE.updateItem(localItem, context);
        } else if (!dev && (localItem.getFlag() != item.getFlag() || localItem.getStar() != item.getStar() || !FeedUtils.INSTANCE.isSameTags(localItem.getTags(), item.getTags()))) {
            localItem.setFlagForNewFetch(item.getFlag());
            localItem.setStar(item.getStar());
            localItem.setTags(item.getTags());
            localItem.setStatus(102);
            ItemStore.INSTANCE.updateItem(localItem, context);
        }
        return false;

    }
}
