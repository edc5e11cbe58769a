package com.renvavel.feedme.rss.io;

public interface RssSummary {
	
	String getContent();
}
