/*
 * Listens to scrolling on the article list. Each scroll event stores the first visible position in
 * the temporary cursor and checks whether more items should load. When scrolling settles, it can
 * mark articles read. The RecyclerView must be an FmRecyclerView, because both callbacks cast to
 * it.
 */
package com.renvavel.feedme.view.activity.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.activity.ArticleListLongClickCallback;
import com.renvavel.feedme.view.controller.loadmoreitems.LoadMoreItemsCallback;
import com.renvavel.recyclerview.FmRecyclerView;
import com.renvavel.utils.LogUtils;

/**
 * 文章列表onScrolled事件监听器
 */
public class MyOnScrollListener extends RecyclerView.OnScrollListener {

    private Core core;
    private LoadMoreItemsCallback callback;
    private ArticleListLongClickCallback longClickCallback;

    public MyOnScrollListener(Core core, LoadMoreItemsCallback callback, ArticleListLongClickCallback longClickCallback) {
        this.core = core;
        this.callback = callback;
        this.longClickCallback = longClickCallback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int pos = ((FmRecyclerView) view).findFirstVisibleItemPosition();
            // article list type 1: the full list
            if (core.getMainPreferences().ui_artlist_automarkread && core.getTmpCursor().getArticleListType() == 1) {
                // Steps back to the row above the first visible one. For example, a first visible
                // position of 5 passes 4 to the mark-multi callback, while 0 gives -1 and nothing
                // is marked.
                pos = pos - 1;
                if (pos >= 0) {
                    LogUtils.info("auto mark read, pos:" + pos);
                    longClickCallback.onArticleListLongClickMarkMultiCallback(pos, true);
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManger = recyclerView.getLayoutManager();
        FmRecyclerView myRecyclerView = (FmRecyclerView) recyclerView;
        int pos = myRecyclerView.findFirstVisibleItemPosition();
        // Counts the visible rows beyond the first, so pos + offset below is the last visible
        // position.
        int offset = myRecyclerView.findLastVisibleItemPosition() - pos;
        int count = layoutManger.getItemCount();

        // Saved on every scroll event, not only when scrolling becomes idle.
        core.getTmpCursor().setCurosr(pos);

        loadMore(count, pos, offset);
    }

    private boolean loadMore(int itemCount, int pos, int offset) {
        // An empty list never starts a load.
        if (itemCount == 0) {
            return false;
        }
        // 是否拉到底部了
        if (core.getC().needLoadMore(pos + offset)) {
            core.getC().loadMore(callback);
            return true;
        }
        return false;
    }

}
