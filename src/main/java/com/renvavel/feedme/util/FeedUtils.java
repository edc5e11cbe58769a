package com.renvavel.feedme.util;

/** {@link com.renvavel.feedme.FeedUtils} under the package some callers import. */
public class FeedUtils extends com.renvavel.feedme.FeedUtils {
}
