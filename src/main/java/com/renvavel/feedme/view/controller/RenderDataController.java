/*
 * Serves list items by position and fetches further pages in the background. getItem reads from
 * the RenderItemGroup and, when the reader nears the end of a full set of pages, calls loadMore,
 * which marks the shared TmpCursor's listCursor busy and runs a LoadMoreItemsTask for page
 * lastPage + 1. onLoadMoreItemsCallback appends the results to core's render group, advances
 * lastPage, clears the busy flag and forwards to the optional caller callback.
 */
package com.renvavel.feedme.view.controller;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.controller.loadmoreitems.LoadMoreItemsCallback;
import com.renvavel.feedme.view.controller.loadmoreitems.LoadMoreItemsTask;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.SupportUtils;

import java.util.List;

public class RenderDataController implements LoadMoreItemsCallback {
    /**
     * Page size, and the item count per page that needLoadMore expects.
     */
    public static final int DEFAULT_LOAD_OFFSET = 100;
    /**
     * A load triggers when fewer than this many items remain past the cursor.
     */
    public static final int MIN_LOAD_NEXT_PAGE = 10;

    Core core;
    private RenderItemGroup renderItemGroup;
    private TmpCursor tmpCursor;

    LoadMoreItemsCallback callback;
    LoadMoreItemsTask loadMoreItemsTask;

    public RenderDataController(Core core) {
        this.core = core;
        this.renderItemGroup = new RenderItemGroup();
        tmpCursor = core.getTmpCursor();
    }

    public RenderItemGroup getRenderItemGroup() {
        if (renderItemGroup == null) {
            renderItemGroup = new RenderItemGroup();
        }
        return renderItemGroup;
    }

    public Item getItem(int cursor) {
        Item item = null;
        RenderItem renderItem = getRenderItemGroup().get(cursor);
        if (renderItem != null) {
            item = renderItem.getItem();
            if (item == null) {
                LogUtils.error("Can't get from RenderItemGroup, cursor:" + cursor);
            }
        }
        if (needLoadMore(cursor)) {
            loadMore(null);
        }
        return item;
    }

    /**
     * All three must hold: no load running, fewer than 10 items past the cursor, and size exactly
     * lastPage * 100, meaning every page so far came back full. Example: lastPage 2, size 200,
     * cursor 191 leaves 9, so true; size 187 marks a short last page, so false.
     */
    public boolean needLoadMore(int cursor) {
        int size = renderItemGroup.size();
        if (!tmpCursor.listCursor.loadNext &&
                size - cursor < MIN_LOAD_NEXT_PAGE &&
                size == tmpCursor.listCursor.lastPage * DEFAULT_LOAD_OFFSET) {
            LogUtils.debug("need download, pos/total:" + cursor + "/" + size);
            return true;
        }
        return false;
    }

    /**
     * Replaces any earlier callback; with null only the controller's own bookkeeping runs when the
     * task finishes.
     */
    public void loadMore(LoadMoreItemsCallback callback) {
        this.callback = callback;
        tmpCursor.listCursor.loadNext = true;
        String label = tmpCursor.getLabel();
        String feedId = tmpCursor.getFeedId();
        boolean ignoreHiddenFeed = core.getMainPreferences().filter;
        loadMoreItemsTask = new LoadMoreItemsTask(core, this,
                tmpCursor.getArticleListType(), ignoreHiddenFeed, label, feedId, tmpCursor.getFilter(),
                tmpCursor.isIgnoreOnlyUnread(), core.getMainPreferences().ui_artlist_order,
                DEFAULT_LOAD_OFFSET, tmpCursor.listCursor.lastPage + 1, // 下页
                true);
        SupportUtils.executeTask(loadMoreItemsTask);
    }

    @Override
    public void onLoadMoreItemsCallback(List<Item> items, boolean loadNext) {
        loadMoreItemsTask = null;
        if (loadNext) {
            // 将item按顺序添加到group中
            int startCursor = tmpCursor.listCursor.lastPage * DEFAULT_LOAD_OFFSET + 1;
            core.getRenderItemGroup().add(items, startCursor);
        }
        if (loadNext) {
            tmpCursor.listCursor.lastPage++;
            tmpCursor.listCursor.loadNext = false;
        }
        if (callback != null) {
            callback.onLoadMoreItemsCallback(items, loadNext);
        }
    }
}
