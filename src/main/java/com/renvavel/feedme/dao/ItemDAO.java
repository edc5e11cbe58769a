/*
 * Static helpers that read and change rows of the article table through the ItemScript returned by
 * the DBAdapter, then turn the result cursors into Item objects, id lists, counts or maps. Writes
 * pass a column and value to match and a column and value to set. Several flows first mark rows
 * with status 101 and later convert those rows to 102, so the marking call must come before the
 * matching conversion call. Every method catches and logs any exception itself, so callers get
 * null, an empty list, an empty map or 0 instead of an error. Rows are read into Item objects by
 * fixed column position.
 */
package com.renvavel.feedme.dao;

import android.content.Context;
import android.database.Cursor;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemDAO {

    /**
     * Looks up the ItemScript from DBAdapter.getInstance on every call, so each public method
     * works through whatever script that adapter currently holds rather than a reference cached in
     * this class.
     */
    private static ItemScript getScript(Context context) {
        ItemScript itemScript = DBAdapter.getInstance(context).getItemScript();
        return itemScript;
    }

    /**
     * 插入
     */
    public static void insert(Item item, Context context) {
        // Failures are only logged, so the caller cannot tell whether the insert happened.
        try {
            getScript(context).insertItem(item);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 处理打开的文章
     */
    public static void updateReadingItems(Context context) {
        try {
            getScript(context).updateReadingItems();
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public static void update(Item item, Context context) {
        try {
            getScript(context).update(item);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 重置文章状态
     */
    public static void resetProcess(Context context) {
        try {
            getScript(context).resetProcess();
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 将所有FLAG从2改为4
     */
    public static void updateAllUnreadToRead(Context context) {
        try {
            // Read as: rows whose flag is 2 get flag 4, matching the comment above; rows with any
            // other flag are left alone.
            getScript(context).update("`flag`", 2, "`flag`", 4);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 将所有FLAG为2和3的文章的status修改为101
     */
    public static void updateUnreadItemToFetching(Context context) {
        try {
            // The two passes are separate statements, so if the first throws, the flag 3 rows are
            // never marked with status 101.
            getScript(context).update("`flag`", 2, "`status`", 101);
            getScript(context).update("`flag`", 3, "`status`", 101);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 将FLAG为2和3的文章，指定FID的，status设置为101
     */
    public static void updateUnreadItemToFetchingForFeed(Context context, String fid) {
        try {
            // Same marking as updateUnreadItemToFetching, limited to the feed id fid.
            getScript(context).updateForFeed(fid, "`flag`", 2, "`status`", 101);
            getScript(context).updateForFeed(fid, "`flag`", 3, "`status`", 101);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 将FLAG为2和3的文章，指定分类的，status设置为101
     */
    public static void updateUnreadItemToFetchingForCategory(Context context,
            String[] categoryIds) {
        try {
            // Same marking limited to the given category ids; how an empty or null array is
            // treated is up to ItemScript.updateForCategory.
            getScript(context).updateForCategory(categoryIds, "`flag`", 2, "`status`", 101);
            getScript(context).updateForCategory(categoryIds, "`flag`", 3, "`status`", 101);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 改status101为102
     */
    public static void updateFetchingUnreadItemToNew(boolean flagToRead, Context context) {
        try {
            if (flagToRead) {
                getScript(context).update("`status`", 101, "`flag`", 4);
            }
            getScript(context).update("`status`", 101, "`status`", 102);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * star为2和1的，status改为101
     */
    public static void updateStarredItemToFetching(Context context) {
        try {
            // Marks rows with star 2 and star 1 with status 101 so that
            // updateFetchingStarredItemToNew can later act on exactly this set.
            getScript(context).update("`star`", 2, "`status`", 101);
            getScript(context).update("`star`", 1, "`status`", 101);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 改status101为102
     */
    public static void updateFetchingStarredItemToNew(boolean orderFirst, List<String> itemIds,
            Context context) {
        try {
            if (orderFirst) {
                getScript(context).update("`status`", 101, "`star`", 0);
                getScript(context).orderUpdateddate(itemIds);
            }
            getScript(context).update("`status`", 101, "`status`", 102);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 改FLAG
     */
    public static void updateItemsRead(String[] itemIds, Context context) {
        try {
            // Each flag is mapped on its own: 0 becomes 4 and 1 becomes 5 for the listed ids, so
            // rows with any other flag keep it.
            getScript(context).update(itemIds, "`flag`", 0, "`flag`", 4);
            getScript(context).update(itemIds, "`flag`", 1, "`flag`", 5);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Changes star values only for the given ids: starring turns 1 into 2, and unstarring turns 3
     * into 0 and 6 into 5. Rows with other star values are left untouched in either case.
     */
    public static void updateItemsStarred(String[] itemIds, boolean star, Context context) {
        try {
            if (star) {
                getScript(context).update(itemIds, "`star`", 1, "`star`", 2);
            } else {
                getScript(context).update(itemIds, "`star`", 3, "`star`", 0);
                DBAdapter.getInstance(context).getItemScript()
                        .update(itemIds, "`star`", 6, "`star`", 5);
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 清空文章表
     */
    public static void deleteAll(Context context) {
        try {
            getScript(context).deleteAll();
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public static void delete(String itemID, Context context) {
        try {
            getScript(context).delete(itemID);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public static Item get(String itemID, Context context) {
        Item item = null;
        Cursor cursor = null;
        try {
            // An empty result leaves moveToFirst false, so null is returned, the same as when the
            // lookup throws.
            cursor = getScript(context).get(itemID);
            if (cursor.moveToFirst()) {
                item = parse(cursor);
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            // The finally block closes the cursor whether parsing worked or not; a failure while
            // closing is also only logged.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return item;
    }

    /**
     * Collects every row matching type and the given status values into full Items, description
     * included; an empty result or an exception gives an empty list.
     */
    public static List<Item> getByProcess(int type, Context context, Integer... status) {
        List<Item> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getItemsByProcess(type, status);
            if (cursor.moveToFirst()) {
                do {
                    Item item = parse(cursor);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return items;
    }

    /**
     * Uses parseWithOutDescription, so the query behind getUnsyncTagItems must return the shorter
     * column layout with tags at position 12.
     */
    public static List<Item> getUnsyncTagItems(Context context) {
        List<Item> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getUnsyncTagItems();
            if (cursor.moveToFirst()) {
                do {
                    Item item = parseWithOutDescription(cursor);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return items;
    }

    /**
     * Returns 0 both when no row matches and when the count query fails, so the two cases cannot
     * be told apart.
     */
    public static int getItemsCntByProcess(Context context, Integer... status) {
        int cnt = 0;
        try {
            cnt = getScript(context).getItemsCntByProcess(status);
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return cnt;
    }

    /**
     * (已读/未读)的文章的列表
     */
    public static List<Item> getItems(Context context, String cid, String fid, String tag,
            String keyword, int order, int size, Integer... flags) {
        List<Item> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getItems(cid, fid, tag, keyword, order, size, flags);
            if (cursor.moveToFirst()) {
                do {
                    Item item = parse(cursor);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return items;
    }

    /**
     * [未读临时模式] 根据标签/关键字查询FLAG为2和3的文章数量
     */
    public static int getUnreadTemporaryTagItemCnt(Context context, String tag, String keyword) {
        // Counts across every category and feed by passing null for cid and fid, and filters on
        // the values 2 and 3.
        return getItemCnt(context, null, null, tag, keyword, 2, 3);
    }

    /**
     * 按flag获取文章数量
     */
    public static int getItemCnt(Context context, String cid, String fid, String tag, String keyword,
            Integer... status) {
        // The result of ItemScript.getItemCnt is returned directly; only an exception turns it
        // into 0.
        try {
            return getScript(context).getItemCnt(cid, fid, tag, keyword, status);
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return 0;
    }

    /**
     * 根据“ 分类/订阅源/标签 ”获取文章列表
     */
    public static List<Item> getItems(int unreadCountType, boolean unreadOnly, String cid,
            String fid, String tag, boolean itemOfUnread, String keyword, int order, int size,
            Context context) {
        // 类型2：星标文章
        if (unreadCountType == 2) {
            // The local names do not match their values: the starred query receives the status
            // values 1, 2, 5 and 6, in that order.
            Integer status0 = 2;
            Integer status6 = 1;
            Integer status7 = 5;
            // Only tag and keyword narrow the starred list; cid, fid, unreadOnly and itemOfUnread
            // play no part in this branch.
            return getStarredItems(context, tag, keyword, order, size, status6, status0, status7,
                    6);
        } else {
            // 未读模式 且 (标签为空 或 未打开标签中未读项目的开关)时按flag过滤
            if ((unreadOnly && Helper.isBlank(tag))
                    || (!Helper.isBlank(tag) && !itemOfUnread && unreadOnly)) {
                return getItems(context, cid, fid, tag, keyword, order, size, 2, 3, 1,
                        5);
            } else {
                return getItems(context, cid, fid, tag, keyword, order, size);
            }
        }
    }

    /**
     * Mirrors the selection in getItems above but returns only ids, read from the first column of
     * each row.
     */
    public static List<String> getItemIds(int unreadCountType, boolean unreadOnly, String cid,
            String fid, String tag, boolean itemOfUnread, String keyword, int order, int size,
            Context context) {
        // 类型2：星标文章
        if (unreadCountType == 2) {
            Integer status0 = 2;
            Integer status6 = 1;
            Integer status7 = 5;
            // The starred id lookup takes neither order nor size, so in this branch the caller's
            // order and size values are not passed on.
            return getStarredItemIds(context, tag, keyword, status6, status0, status7, 6);
        } else {
            // Same filter rule as in getItems: the flag list applies only when unreadOnly holds
            // and either the tag is blank or itemOfUnread is false.
            if ((unreadOnly && Helper.isBlank(tag))
                    || (!Helper.isBlank(tag) && !itemOfUnread && unreadOnly)) {
                return getItemIds(context, cid, fid, tag, keyword, order, size, 2, 3, 1, 5);
            } else {
                return getItemIds(context, cid, fid, tag, keyword, order, size);
            }
        }
    }

    public static List<Item> getStarredItems(Context context, String tag, String keyword,
            int order, int size, Integer... status) {
        List<Item> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The status varargs decide which star values count; getItems passes 1, 2, 5 and 6.
            cursor = getScript(context).getStarredItems(tag, keyword, order, size, status);
            if (cursor.moveToFirst()) {
                do {
                    Item item = parse(cursor);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return items;
    }

    /**
     * 获取(已读/未读)的文章ID的列表
     */
    private static List<String> getItemIds(Context context, String cid, String fid, String tag,
            String keyword, int order, int size, Integer... flags) {
        List<String> itemIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getItemIds(cid, fid, tag, keyword, order, size, flags);
            if (cursor.moveToFirst()) {
                do {
                    // Column 0 of each row is taken as the item id, so the query behind getItemIds
                    // must put the id first.
                    String itemId = cursor.getString(0);
                    itemIds.add(itemId);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return itemIds;
    }

    private static List<String> getStarredItemIds(Context context, String tag, String keyword,
            Integer... status) {
        List<String> itemIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Column 0 is read as the id here too, the same layout that getItemIds relies on.
            cursor = getScript(context).getStarredItemIds(tag, keyword, status);
            if (cursor.moveToFirst()) {
                do {
                    String itemId = cursor.getString(0);
                    itemIds.add(itemId);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return itemIds;
    }

    /**
     * 获取加星标文章数量
     */
    public static int getStarredItemCnt(Context context) {
        try {
            // Any failure in the count query yields 0 rather than an error.
            return getScript(context).getStarredItemCnt();
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return 0;
    }

    /**
     * 获取全部的分类或订阅源的文章的未读数/文章总数
     *
     * @return <订阅源/分类，未读数/文章总数>
     */
    public static Map<String, Integer> getItemCnt(Context context, boolean unreadCountOnly) {
        // Each row gives an id in column 0 and a count in column 1; if an id appears twice,
        // HashMap.put keeps the later count.
        Map<String, Integer> itemCounts = new HashMap<String, Integer>();
        Cursor cursor = null;
        try {
            cursor = getScript(context).getItemCnt(unreadCountOnly);
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(0);
                    int cnt = cursor.getInt(1);
                    itemCounts.put(id, cnt);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return itemCounts;
    }

    /**
     * 将所有参数对应的文章标记为已读
     */
    public static void markAsRead(Context context, String cid, String fid, String tag, int utc,
            String keyword) {
        try {
            // All filter arguments, including utc, go to ItemScript.markAsRead unchanged, and
            // failures are only logged.
            getScript(context).markAsRead(cid, fid, tag, utc, keyword);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Returns list entries without the description, for callers that do not need the article body.
     */
    public static List<Item> getItemList(Context context, String cid, String fid, String tag,
            int size,
            String keyword, boolean itemOfUnread) {
        List<Item> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            // 未读模式 且 标签为空
            cursor = getScript(context).getItemList(cid, fid, tag, size,
                    keyword, itemOfUnread && Helper.isBlank(tag));
            if (cursor.moveToFirst()) {
                do {
                    Item item = parseWithOutDescription(cursor);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return items;
    }

    /**
     * 获取要删除的文章
     */
    public static List<Item> getItemsForDelete(Context context, int limit) {
        List<Item> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Works out how many rows go beyond the limit. Example: 1200 items with limit 1000
            // gives len 200, so 200 rows are requested; 900 items gives -100 and an empty list.
            int cnt = getScript(context).getItemCnt();
            int len = cnt - limit;
            if (len <= 0) {
                // Returning here still runs the finally block, where the cursor is still null and
                // is skipped.
                return items;
            }
            cursor = getScript(context).getItemsForDelete(len);
            if (cursor.moveToFirst()) {
                do {
                    Item item = parseWithOutDescription(cursor);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return items;
    }

    /**
     * 获取要下载的podcast
     */
    public static List<Item> getItemsForPodcastDownload(Context context) {
        List<Item> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Rows come back without the description, so the same shorter column layout as the
            // other parseWithOutDescription callers applies.
            cursor = getScript(context).getItemsForPodcastDownload();
            if (cursor.moveToFirst()) {
                do {
                    Item item = parseWithOutDescription(cursor);
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return items;
    }

    /**
     * Reads 22 columns purely by position, with the description at index 12; any query whose rows
     * go through parse must select its columns in exactly this order. Dates are built from long
     * values as milliseconds since the epoch.
     */
    private static Item parse(Cursor cursor) {
        Item item = new Item();
        int i = 0;
        item.setId(cursor.getString(i++));
        item.setFid(cursor.getString(i++));
        item.setFlag(cursor.getInt(i++));
        item.setStatus(cursor.getInt(i++));
        item.setProcess(cursor.getInt(i++));
        item.setStar(cursor.getInt(i++));
        item.setTag(cursor.getInt(i++));
        item.setTitle(cursor.getString(i++));
        item.setLink(cursor.getString(i++));
        item.setAuthor(cursor.getString(i++));
        item.setPublisheddate(new Date(cursor.getLong(i++)));
        item.setUpdateddate(new Date(cursor.getLong(i++)));
        item.setDescription(cursor.getString(i++));
        item.setTags(cursor.getString(i++));
        item.setTxtcnt(cursor.getInt(i++));
        item.setImgcnt(cursor.getInt(i++));
        item.setVisual(cursor.getString(i++));
        item.setVisualOri(cursor.getString(i++));
        item.setPodcastUrl(cursor.getString(i++));
        item.setPodcastSize(cursor.getInt(i++));
        item.setPodcastPath(cursor.getString(i++));
        item.setPodcastDuration(cursor.getInt(i++));
        return item;
    }

    /**
     * Same mapping as parse without the description, so tags move to index 12 and each later
     * column sits one place earlier; 21 columns are read.
     */
    private static Item parseWithOutDescription(Cursor cursor) {
        Item item = new Item();
        int i = 0;
        item.setId(cursor.getString(i++));
        item.setFid(cursor.getString(i++));
        item.setFlag(cursor.getInt(i++));
        item.setStatus(cursor.getInt(i++));
        item.setProcess(cursor.getInt(i++));
        item.setStar(cursor.getInt(i++));
        item.setTag(cursor.getInt(i++));
        item.setTitle(cursor.getString(i++));
        item.setLink(cursor.getString(i++));
        item.setAuthor(cursor.getString(i++));
        item.setPublisheddate(new Date(cursor.getLong(i++)));
        item.setUpdateddate(new Date(cursor.getLong(i++)));
        item.setTags(cursor.getString(i++));
        item.setTxtcnt(cursor.getInt(i++));
        item.setImgcnt(cursor.getInt(i++));
        item.setVisual(cursor.getString(i++));
        item.setVisualOri(cursor.getString(i++));
        item.setPodcastUrl(cursor.getString(i++));
        item.setPodcastSize(cursor.getInt(i++));
        item.setPodcastPath(cursor.getString(i++));
        item.setPodcastDuration(cursor.getInt(i++));
        return item;
    }
}
