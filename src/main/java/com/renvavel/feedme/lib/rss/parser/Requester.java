/*
 * Abstracts getting an InputStream from a location string; the Object return type and Continuation
 * parameter give the method the shape of a Kotlin suspending call.
 */
package com.renvavel.feedme.lib.rss.parser;

import java.io.IOException;
import java.io.InputStream;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Requester {

    // url 可能是本地，http/https
    @Nullable
    Object get(@NotNull String url, @NotNull Continuation<? super InputStream> $completion) throws IOException;

}
