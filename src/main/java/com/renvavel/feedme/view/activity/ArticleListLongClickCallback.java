/*
 * Receives ActionProcessor's requests to refresh one changed item, or to mark several items
 * starting from a position.
 */
package com.renvavel.feedme.view.activity;

import com.renvavel.feedme.rss.bo.Item;

public interface ArticleListLongClickCallback {

   void onArticleListLongClickMarkOneCallback(Item item, int position);

   void onArticleListLongClickMarkMultiCallback(int position, boolean forceRefresh);
}
