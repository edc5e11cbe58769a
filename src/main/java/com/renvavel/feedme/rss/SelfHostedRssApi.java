package com.renvavel.feedme.rss;

public interface SelfHostedRssApi {
	String onHostSet(String input);
	String getDefaultHost();
}
