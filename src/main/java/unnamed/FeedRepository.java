/*
 * Loads and stores Feed records through the FeedDao that ServiceLocator gives for the passed
 * Context, and is used through the single INSTANCE. Each read asks the DAO for a Cursor, turns
 * rows into Feed objects by column position with cursorToFeed, and closes the cursor in a finally
 * block. Errors are logged through Logger and swallowed, so callers get an empty list or map, a
 * partial result, or null instead of an exception. Writes go straight to the DAO and are logged
 * the same way. Ordered results go through sortFeeds, which sorts in place with a Collator and
 * compareFeeds.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.renvavel.feedme.FeedUtils;
import com.renvavel.feedme.rss.bo.Feed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FeedRepository {
    public static final int DATABASE_VERSION = 0;
    public static final FeedRepository INSTANCE = new FeedRepository();

    /**
     * Rows come back in cursor order unless sort is true. If a row fails to map, the rows added
     * before it are still returned: a failure on the third row gives a list of two. A failure
     * while sorting leaves the list filled but unsorted.
     */
    public final List<Feed> getAllFeeds(boolean sort, Context context) {
        ArrayList<Feed> feeds = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getFeedDao(context).queryAll();
            // moveToFirst is false for an empty result, so a query with no rows gives an empty
            // list without entering the loop.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    feeds.add(cursorToFeed(cursor));
                } while (cursor.moveToNext());
            }
            if (sort) {
                sortFeeds(feeds);
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            // Closing has its own catch, so a failing close is logged without throwing away the
            // list already built.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
            }
        }
        return feeds;
    }

    public final List<Feed> getUncategorizedFeeds(Context context) {
        // Loads without sorting, so the result keeps cursor order; a failed load gives an empty
        // list here rather than an exception.
        List<Feed> allFeeds = getAllFeeds(false, context);
        ArrayList<Feed> uncategorizedFeeds = new ArrayList<>();
        for (Feed feed : allFeeds) {
            if (FeedUtils.INSTANCE.isEmpty(feed.getCategorys())) {
                uncategorizedFeeds.add(feed);
            }
        }
        return uncategorizedFeeds;
    }

    public final boolean hasUncategorizedFeeds(Context context) {
        // Stops at the first feed whose category list FeedUtils reports as empty; no feeds, or a
        // failed load, gives false.
        for (Feed feed : getAllFeeds(false, context)) {
            if (FeedUtils.INSTANCE.isEmpty(feed.getCategorys())) {
                return true;
            }
        }
        return false;
    }

    public final List<Feed> getFeedsByCategory(String categoryId, Context context) {
        ArrayList<Feed> feeds = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getFeedDao(context).queryByCategory(categoryId);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    feeds.add(cursorToFeed(cursor));
                } while (cursor.moveToNext());
            }
            // Unlike getAllFeeds, which sorts only on request, results for a category are always
            // sorted.
            sortFeeds(feeds);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
            }
        }
        return feeds;
    }

    public final Feed getFeedById(String feedId, Context context) {
        Cursor cursor = null;
        try {
            cursor = getFeedDao(context).queryById(feedId);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first matching row is used. Returning from inside try still runs the
                // finally block, so the cursor is closed before the Feed reaches the caller.
                return cursorToFeed(cursor);
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
            }
        }
        // Reached when the DAO gave no cursor, the query had no row, or an exception was logged.
        return null;
    }

    public final Feed getFeedByUrl(String feedUrl, Context context) {
        Cursor cursor = null;
        try {
            cursor = getFeedDao(context).queryByUrl(feedUrl);
            // Same single-row rule as getFeedById, looked up by URL instead of id.
            if (cursor != null && cursor.moveToFirst()) {
                return cursorToFeed(cursor);
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
            }
        }
        return null;
    }

    public final Map<String, Feed> getFeedMap(Context context) {
        Map<String, Feed> feedMap = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = getFeedDao(context).queryAll();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Feed feed = cursorToFeed(cursor);
                    // Keys come from getId; when two rows share an id, the later row replaces the
                    // earlier one.
                    feedMap.put(feed.getId(), feed);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
            }
        }
        return feedMap;
    }

    public final Map<String, String> getFeedTitleMap(Context context) {
        Map<String, String> titleMap = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = getFeedDao(context).queryAll();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Feed feed = cursorToFeed(cursor);
                    // Keeps only titles, under the same id keys and with the same rule for
                    // repeated ids as getFeedMap.
                    titleMap.put(feed.getId(), feed.getTitle());
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
            }
        }
        return titleMap;
    }

    public final List<String> getFeedIds(String categoryId, Context context) {
        ArrayList<String> feedIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getFeedDao(context).queryIdsByCategory(categoryId);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Only column 0 is read, and the ids are not sorted, so their order is the
                    // order the DAO returns.
                    feedIds.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
            }
        }
        return feedIds;
    }

    public final void saveFeed(Feed feed, Context context) {
        try {
            // Insert failures are only logged, so the caller cannot tell from this method whether
            // the feed was stored.
            getFeedDao(context).insert(feed);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void saveFeeds(List<Feed> feeds, Context context) {
        try {
            // The whole list goes to the DAO in one call; a failure is logged once for the batch.
            getFeedDao(context).insertAll(feeds);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void updateFeed(Feed feed, Context context) {
        try {
            getFeedDao(context).update(feed);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void deleteFeed(String feedId, Context context) {
        try {
            getFeedDao(context).delete(feedId);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void deleteAllFeeds(Context context) {
        try {
            getFeedDao(context).deleteAll();
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void clearFeeds(Context context) {
        try {
            getFeedDao(context).clear();
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    /**
     * Looked up again on every call rather than kept in a field, so each operation uses the
     * FeedDao that ServiceLocator returns for that Context.
     */
    public final FeedDao getFeedDao(Context context) {
        return ServiceLocator.Companion.get(context).feedDao();
    }

    /**
     * Column order is fixed: positions 0 to 6 are read as strings and 7 to 9 as ints, so every
     * cursor passed here must list its columns in that order. The last four constructor arguments
     * are constants.
     */
    public final Feed cursorToFeed(Cursor cursor) {
        return new Feed(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getInt(7), cursor.getInt(8),
                cursor.getInt(9), false, null, 3072, null);
    }

    public final void sortFeeds(List<Feed> feeds) {
        // Collator.getInstance uses the default locale, so titles and sort ids follow that
        // locale's collation rather than raw char codes; Collections.sort is stable, so feeds that
        // compare equal keep their cursor order.
        Collator collator = Collator.getInstance();
        Collections.sort(feeds, (lhs, rhs) -> compareFeeds(collator, lhs, rhs));
    }

    // Feeds without a sort id are ordered by title and placed after those that have one.
    public static int compareFeeds(Collator collator, Feed lhs, Feed rhs) {
        String lhsSortId = lhs.getSortid();
        String rhsSortId = rhs.getSortid();
        FeedUtils utils = FeedUtils.INSTANCE;
        // Branches in order: when FeedUtils reports both sort ids empty, titles decide. Otherwise
        // a null left sort id returns 1 and a null right one returns -1, and two present ids go to
        // the collator. Example: left null and right "b", with the first test failing, returns 1
        // and puts the left feed later.
        if (utils.isEmpty(lhsSortId) && utils.isEmpty(rhsSortId)) {
            return collator.compare(lhs.getTitle(), rhs.getTitle());
        } else if (lhsSortId == null) {
            return 1;
        } else if (rhsSortId == null) {
            return -1;
        } else {
            return collator.compare(lhsSortId, rhsSortId);
        }
    }
}
