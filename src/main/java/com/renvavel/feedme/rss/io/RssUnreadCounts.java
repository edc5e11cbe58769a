package com.renvavel.feedme.rss.io;

import java.util.List;

public interface RssUnreadCounts {
	
	int getMax();

	List<RssUnreadCount> getUnreadcounts();
}
