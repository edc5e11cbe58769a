package com.renvavel.feedme.util;

/** {@link com.renvavel.feedme.FeedUtils} under the name some callers use. */
public class DateFormatUtils extends com.renvavel.feedme.FeedUtils {
}
