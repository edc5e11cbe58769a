/*
 * Opens a local file by path and returns its stream directly as the result, leaving closing to the
 * caller.
 */
package com.renvavel.feedme.lib.rss.parser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class FileRequester implements Requester {

    @Nullable
    @Override
    public Object get(@NotNull String path, @NotNull Continuation<? super InputStream> $completion) throws FileNotFoundException {
        // A missing or unreadable path throws FileNotFoundException here.
        InputStream inputStream = new FileInputStream(path);
        return inputStream;
    }
}
