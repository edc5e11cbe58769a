/*
 * Describes one page of items, their ids, and a continuation value for the next page.
 */
package com.renvavel.feedme.ext.api.lib.io;

import java.util.List;

public interface RssStream {

    public List<String> getItemIds();

    public List<RssItem> getItems();

    public String getContinuation();
}
