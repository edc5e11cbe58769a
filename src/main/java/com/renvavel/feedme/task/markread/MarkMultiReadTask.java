/*
 * Background AsyncTask that marks a batch of items as read, chosen by label, feed, filter, cut-off
 * position and order. It first sets flag 2 to 1 on the first displayed render items and updates
 * today's state for each item's feed. It then queries the matching items from ItemDAO, tells the
 * unread category tree about each one still at flag 2, and has the DAO mark that many. After
 * refreshing category and feed counts it publishes the all-items flag, which AsyncTask hands to
 * the callback on the UI thread, and then updates the widget.
 */
package com.renvavel.feedme.task.markread;

import android.os.AsyncTask;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.controller.RenderItem;
import com.renvavel.utils.LogUtils;

import java.util.List;

public class MarkMultiReadTask extends AsyncTask<Object, Boolean, Object> {

    private Core core;
    private MarkMultiReadCallback callback;

    public MarkMultiReadTask(Core core, MarkMultiReadCallback task) {
        this.core = core;
        this.callback = task;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Parameters are positional: label, feed ID, filter, cut-off position (Integer), order,
        // synced-count-only (Boolean). Any other type throws ClassCastException.
        String lable = (String) params[0];
        String feedID = (String) params[1];
        String today = (String) params[2];
        int markBefore = (Integer) params[3];
        // A cut-off of -1 means the whole set: with 50 render items, all 50 are processed. Any
        // other value limits the first loop.
        boolean isAll = true;
        if (markBefore == -1) {
            isAll = true;
        } else {
            isAll = false;
        }
        String order = (String) params[4];
        boolean isSyncedCountOnly = (Boolean) params[5];
        LogUtils.debug("[MarkMultiReadTask]lable:[" + lable + "], feedID:[" + feedID + "], filter:[" + today + "], pos:" + markBefore + ", order:" + order);

        final List<Item> itemList = ItemDAO.getItemList(core, lable, feedID, today, markBefore, order, isSyncedCountOnly);
        int markCount = 0;

        // With 50 render items, markBefore 10 shrinks size to 10, while markBefore 80 leaves it at
        // 50, so the index never runs past the list.
        int size = core.getRenderItemGroup().getRenderItems().size();
        if (!isAll) {
            // 将显示的 items 设置为已读
            if (markBefore < size) {
                size = markBefore;
            }
        }
        for (int i = 0; i < size; i++) {
            RenderItem item = core.getRenderItemGroup().getRenderItems().get(i);
            if (item.getItem().getFlag() == 2) {
                item.getItem().setFlag(1);
                core.updateTodayState(item.getItem().getFid(), 0, 0, 1, 0, 0);
            }
        }
        core.commit();

        // Only items with flag 2 from the query are counted. The count, not the list, goes to
        // markAsRead, and the DAO call is skipped when the count is zero.
        for (Item item : itemList) {
            if (item.getFlag() == 2) {
                core.getUnreadCategoryTree(false).onMarkOneItemRead(item.getFid());
                markCount++;
            }
        }

        if (markCount > 0) {
            ItemDAO.markAsRead(
                    core, lable, feedID, today, markCount, order);
        }

        core.refreshCategoryAndFeedCnt();
        publishProgress(isAll);
        core.updateWidget();
        return null;
    }

    @Override
    protected void onProgressUpdate(final Boolean... values) {
        callback.onMarkMultiReadCallback(values[0]);
    }

    /**
     * 结束
     */
    @Override
    protected void onPostExecute(Object result) {
        LogUtils.debug("MarkMultiReadTask finish");
    }

}
