/*
 * Declares the HTTP contract that clients call to send requests, read responses as objects,
 * strings or streams, and fetch images into a cache directory. It throws HttpException on request
 * failure, and callers can set connection closing and proxy settings on the same instance.
 */
package com.renvavel.feedme.ext.api.lib.http;

import com.renvavel.feedme.ext.api.lib.exception.SyncIgnoreException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface HttpCore {

    void setConnectionClose(boolean connectionClose);

    void updateProxy(boolean enabledProxy, String proxyHost, int proxyPort);

    /**
     * Same request as the overload below, without the mayCompress flag.
     */
    HttpResponse execute(HttpMethod method, String url, List<NameValuePair> params, Map<String, String> headers,
                         String body) throws HttpException;

    HttpResponse execute(HttpMethod method, String url, List<NameValuePair> params, Map<String, String> headers,
                         String body, boolean mayCompress) throws HttpException;

    /**
     * Shortest form: only method and URL, with the response returned as a String.
     */
    String execute(HttpMethod method, String url) throws HttpException;

    InputStream stream(HttpMethod method, String url) throws HttpException;

    /**
     * Returns the raw body as a stream, so the caller reads it and must close it.
     */
    InputStream stream(HttpMethod method, String url, List<NameValuePair> params, Map<String, String> headers,
                       String body, boolean mayCompress) throws HttpException;

    /**
     * Also signals SyncIgnoreException, apart from IOException.
     */
    String saveImage(String hash, String cacheDir, String cacheFileName, boolean overwrite, boolean fromHtml,
                     HttpManager.Listener listener) throws SyncIgnoreException, IOException;
}
