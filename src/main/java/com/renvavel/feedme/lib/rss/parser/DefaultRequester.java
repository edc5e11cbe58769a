/*
 * Opens a connection for a URL string and returns its input stream directly as the result; the
 * caller owns the stream and must close it.
 */
package com.renvavel.feedme.lib.rss.parser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class DefaultRequester implements Requester {

    @Nullable
    @Override
    public Object get(@NotNull String urlString, @NotNull Continuation<? super InputStream> $completion) throws IOException {
        // A string with no known protocol throws MalformedURLException here.
        URL url = new URL(urlString);
        URLConnection conn = url.openConnection();
        InputStream inputStream = conn.getInputStream();
        return inputStream;
    }
}
