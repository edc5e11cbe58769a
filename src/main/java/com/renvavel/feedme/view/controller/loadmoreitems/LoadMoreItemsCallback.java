/*
 * Receives a page of items loaded in the background, plus the caller's next flag.
 */
package com.renvavel.feedme.view.controller.loadmoreitems;

import com.renvavel.feedme.rss.bo.Item;

import java.util.List;

public interface LoadMoreItemsCallback {
    public void onLoadMoreItemsCallback(List<Item> data, boolean next);
}
