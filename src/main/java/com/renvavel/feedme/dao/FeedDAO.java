/*
 * Static helpers over the feed table that turn its cursor rows into Feed objects, lists and maps,
 * and pass writes through to a FeedScript fetched from DBAdapter on every call. Every method
 * catches any exception and logs it through LogUtils, so callers never see a failure: writes are
 * simply dropped, single lookups return null, and list or map lookups return whatever was
 * collected before the error, possibly empty. Every read closes its cursor in a finally block.
 * Rows are decoded by column position, so parse depends on the column order that FeedScript
 * queries with.
 */
package com.renvavel.feedme.dao;

import android.content.Context;
import android.database.Cursor;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.utils.LogUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedDAO {

    /**
     * Looks up the script anew on each call instead of caching it in a field.
     */
    private static FeedScript getScript(Context context) {
        return DBAdapter.getInstance(context).getFeedScript();
    }

    /**
     * The insert result from FeedScript is discarded, so a rejected row, for example a duplicate
     * primary key id, is not reported to the caller.
     */
    public static void insert(Feed feed, Context context) {
        try {
            getScript(context).insert(feed);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public static void delete(String id, Context context) {
        try {
            getScript(context).delete(id);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public static void deleteAll(Context context) {
        try {
            getScript(context).deleteAll();
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public static void update(Feed feed, Context context) {
        try {
            getScript(context).update(feed);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }
    
    public static void update(List<Feed> feeds, Context context) {
        try {
            getScript(context).update(feeds);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Returns the feed whose id matches, or null when no row matches or the query throws.
     */
    public static Feed get(String id, Context context) {
        Cursor cursor = null;
        try {
            cursor = getScript(context).get(id);
            if (cursor.moveToFirst()) {
                Feed item = parse(cursor);
                return item;
            }
            return null;
        } catch (Exception e) {
            LogUtils.error(e);
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
        }
    }

    /**
     * Returns the first row whose feed URL matches, or null; when several rows share the URL, the
     * first one the cursor returns wins.
     */
    public static Feed getByFeedUrl(String feedUrl, Context context) {
        Cursor cursor = null;
        try {
            cursor = getScript(context).getByFeedUrl(feedUrl);
            if (cursor.moveToFirst()) {
                Feed item = parse(cursor);
                return item;
            }
            return null;
        } catch (Exception e) {
            LogUtils.error(e);
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
        }
    }

    /**
     * Loads every row; with sort set, the list is ordered by sort(). A failure partway leaves the
     * feeds parsed so far in the returned list.
     */
    public static List<Feed> getAll(boolean sort, Context context) {
        List<Feed> feeds = new ArrayList<Feed>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getAll();
            if (cursor.moveToFirst()) {
                do {
                    Feed item = parse(cursor);
                    feeds.add(item);
                } while (cursor.moveToNext());
            }
            if (sort) {
                sort(feeds);
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
        }
        return feeds;
    }

    /**
     * Orders feeds in place with a locale-aware Collator.
     */
    private static void sort(List<Feed> feeds) {
        final Collator collator = Collator.getInstance();
        Collections.sort(feeds, new Comparator<Feed>() {
            @Override
            public int compare(Feed lhs, Feed rhs) {
                // 默认sortid为空
                if (Helper.isBlank(lhs.getSortid()) && Helper.isBlank(rhs.getSortid())) {
                    // Only when both sort ids are blank are the feeds ordered by title, for
                    // example "Apple" before "banana" regardless of case under the default
                    // collator.
                    return collator.compare(lhs.getTitle(), rhs.getTitle());
                } else if (lhs.getSortid() == null) {
                    // A null sort id goes after a non-null one. An empty sort id is not null, so
                    // against a non-blank id it reaches the final branch and sorts first, because
                    // "" collates before "a".
                    return 1;
                } else if (rhs.getSortid() == null) {
                    return -1;
                } else {
                    // Both sort ids are present, so they are compared as text, not as numbers:
                    // "10" sorts before "9".
                    return collator.compare(lhs.getSortid(), rhs.getSortid());
                }
            }
        });
    }

    public static List<String> getIdsByCategory(String category, Context context) {
        List<String> ids = new ArrayList<String>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getIdsByCategory(category);
            if (cursor.moveToFirst()) {
                do {
                    // The query selects only the id column, so it is at index 0.
                    ids.add(cursor.getString(0)); // 默认只有第一个字段是id
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
        }
        return ids;
    }

    /**
     * Loads all feeds unsorted and keeps those whose category string is null or blank; the result
     * keeps cursor order.
     */
    public static List<Feed> getUncategorized(Context context) {
        List<Feed> allFeeds = getAll(false, context);
        List<Feed> uncategorizedFeeds = new ArrayList<Feed>();
        for (Feed feed : allFeeds) {
            if (Helper.isBlank(feed.getCategorys())) {
                uncategorizedFeeds.add(feed);
            }
        }
        return uncategorizedFeeds;
    }

    /**
     * Stops at the first feed with a blank category, but still loads and parses every row first.
     */
    public static boolean hasUncategorized(Context context) {
        List<Feed> allFeeds = getAll(false, context);
        for (Feed feed : allFeeds) {
            if (Helper.isBlank(feed.getCategorys())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike getAll, this method always sorts its result with sort().
     */
    public static List<Feed> getByCategory(String category, Context context) {
        List<Feed> feeds = new ArrayList<Feed>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getByCategory(category);
            if (cursor.moveToFirst()) {
                do {
                    Feed feed = parse(cursor);
                    feeds.add(feed);
                } while (cursor.moveToNext());
            }
            // Sorting happens inside the try, so if it throws, the unsorted list is still
            // returned.
            sort(feeds);
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
        }
        return feeds;
    }

    /**
     * Maps each feed id to its title. Parsing the full row to read two fields keeps the column
     * order in parse as the single place that knows it.
     */
    public static Map<String, String> getAllIdAndTitleAsMap(Context context) {
        Map<String, String> map = new HashMap<String, String>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getAll();
            if (cursor.moveToFirst()) {
                do {
                    Feed feed = parse(cursor);
                    map.put(feed.getId(), feed.getTitle());
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
        }
        return map;
    }

    /**
     * Keyed by id, which is the table's primary key, so no entry overwrites another.
     */
    public static Map<String, Feed> getAllAsMap(Context context) {
        Map<String, Feed> map = new HashMap<String, Feed>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getAll();
            if (cursor.moveToFirst()) {
                do {
                    Feed feed = parse(cursor);
                    map.put(feed.getId(), feed);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
        }
        return map;
    }

    public static void markAllRead(Context context) {
        try {
            getScript(context).markAllRead();
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * The indices 0 to 9 follow the COLUMNS order in FeedScript: id, title, sortid, url, feedurl,
     * categorys, favicon, then the three integer counters cntserver, cntclient and cntunread. The
     * last two constructor arguments are fixed values, not read from the row.
     */
    private static Feed parse(Cursor cursor) {
        return new Feed(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getInt(7),
                cursor.getInt(8), cursor.getInt(9), false, new ArrayList<>());
    }
}
