package com.renvavel.feedme.rss.io;

import java.util.List;

public interface RssStream {

	String getContinuation();

	List<String> getItemIds();

	List<RssItem> getItems();

}
