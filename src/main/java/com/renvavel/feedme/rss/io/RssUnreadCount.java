package com.renvavel.feedme.rss.io;

public interface RssUnreadCount {
	
	String getId();

	int getCount();
	
	long getUpdated();
	
}
