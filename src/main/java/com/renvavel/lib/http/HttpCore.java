/*
 * Contract for HTTP calls by HttpMethod and URL, for saving images to a local path, and for
 * refreshing proxy settings from Core.
 */
package com.renvavel.lib.http;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.exception.SyncIgnoreException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface HttpCore {

	public String execute(HttpMethod method, String url) throws HttpException;

	public HttpResponse execute(HttpMethod method, String url, List<NameValuePair> getParams, Map<String, String> headers, String postContent)
			throws HttpException;

	/**
	 * Takes the same inputs as the overload above, plus a flag for whether the request uses a
	 * proxy.
	 */
	public HttpResponse execute(HttpMethod method, String url, List<NameValuePair> getParams, Map<String, String> headers, String postContent,
			boolean useProxy) throws HttpException;

	public String saveImage(String iurl, String path, String name, boolean overwrite, String referer, boolean ignoreError) throws SyncIgnoreException,
			IOException;

	public void updateProxy(Core core);
}
