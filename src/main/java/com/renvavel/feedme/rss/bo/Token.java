package com.renvavel.feedme.rss.bo;

public interface Token {
	String getAuth();
	String getId();
	String getAccessToken();
	String getRefreshToken();
	long getExpiresTimestamp();
}
