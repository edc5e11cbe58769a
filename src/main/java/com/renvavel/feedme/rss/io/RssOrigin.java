package com.renvavel.feedme.rss.io;

public interface RssOrigin {
	String getTitle();

	String getStreamId();

	String getHtmlUrl();
}
