/*
 * Holds the browsing position shared by the list and detail views: which feed, label, filter and
 * list type are open, the current index into itemIds, and the remembered scroll for one article
 * id. Index getters return -1 or null when itemIds is unset or the index falls outside it, so
 * callers must check before use. Paging lives in the public listCursor, which getLastPage,
 * setLastPage and resetList reach.
 */
package com.renvavel.feedme.view.controller;

import com.renvavel.feedme.Helper;
import com.renvavel.utils.LogUtils;

import java.util.List;

public class TmpCursor {
    // 当前标签的id
    private String feedId;
    // 当前标签的label
    private String label;
    // 当前标签的标题
    private String title;
    // 当前标签的列表类型
    private int articleListType;

    private String filter;
    private boolean ignoreOnlyUnread;

    // 当前游标
    private int curosr = 0;
    // 所选择的文章的id， 主要是用于文章详情里滚动距离的位置
    private String id;
    // 文章详情的滚动距离
    private int scroll = 0;

    // 文章列表的itemIds
    private List<String> itemIds = null;

    public ListCursor listCursor = new ListCursor();

    public TmpCursor() {
        articleListType = 1;
    }

    /**
     * Clears and drops itemIds, so getItemIdsSize becomes 0 and index lookups give -1 or null
     * until setItemIds runs again; since setItemIds stores the caller's list, the clear also
     * empties that list.
     */
    public void resetPage() {
        curosr = 0;
        if (itemIds != null) {
            itemIds.clear();
            itemIds = null;
        }
    }

    /**
     * Resets scroll only when the current item differs from the remembered id, so reopening the
     * same article keeps its scroll; the id is logged as an md5.
     */
    public void resetScroll2() {
        if (!Helper.isEqual(getCurItemId(), id)) {
            id = getCurItemId();
            scroll = 0;
            LogUtils.info("resetScroll2, id:" + Helper.md5(id));
        }
    }

    public void resetList() {
        listCursor.reset();
    }

    public int getCurosr() {
        return curosr;
    }

    /**
     * Valid only for cursor 1 to size-1; e.g. size 5: cursor 0 gives -1, cursor 4 gives 3.
     */
    public int getPreCurosr() {
        if (curosr <= 0 || itemIds == null || curosr > itemIds.size() - 1) {
            return -1;
        }
        return curosr - 1;
    }

    /**
     * Valid only for cursor 0 to size-2; e.g. size 5: cursor 4 gives -1, cursor 3 gives 4.
     */
    public int getNexCurosr() {
        if (curosr < 0 || itemIds == null || curosr >= itemIds.size() - 1) {
            return -1;
        }
        return curosr + 1;
    }

    public void setCurosr(int curosr) {
        this.curosr = curosr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Scroll is kept for one id only; any other position gets 0.
     */
    public int getScrollForId(int curosr) {
        if (Helper.isEqual(getItemId(curosr), id)) {
            return scroll;
        }
        return 0;
    }

    public int getScroll() {
        return scroll;
    }

    public void setScroll(int scroll) {
        this.scroll = scroll;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getArticleListType() {
        return articleListType;
    }

    public void setArticleListType(int articleListType) {
        this.articleListType = articleListType;
    }

    public int getLastPage() {
        return listCursor.lastPage;
    }

    public void setLastPage(int lastPage) {
        this.listCursor.lastPage = lastPage;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public boolean isIgnoreOnlyUnread() {
        return ignoreOnlyUnread;
    }

    public void setIgnoreOnlyUnread(boolean ignoreOnlyUnread) {
        this.ignoreOnlyUnread = ignoreOnlyUnread;
    }

    public String getItemId(int curosr) {
        if (curosr < 0 || itemIds == null || curosr > itemIds.size() - 1) {
            return null;
        }
        return itemIds.get(curosr);
    }

    public String getCurItemId() {
        if (curosr < 0 || itemIds == null || curosr > itemIds.size() - 1) {
            return null;
        }
        return itemIds.get(curosr);
    }

    public int getItemIdsSize() {
        return itemIds == null ? 0 : itemIds.size();
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    // 是否是筛选列表
    public boolean isTemporaryTag() {
        return !Helper.isBlank(this.filter) && !this.ignoreOnlyUnread;
    }
}
