/*
 * Receives a loaded batch of items plus a direction flag passed through unchanged.
 */
package com.renvavel.feedme.task.loadmoreitems;

import com.renvavel.feedme.rss.bo.Item;

import java.util.List;

public interface LoadMoreItemsCallback {

	void onLoadMoreItemsCallback( List<Item> items, boolean isUp);
}
