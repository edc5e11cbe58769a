package com.renvavel.feedme;

/** {@link FeedUtils} under the name some callers use. */
public class DateFormatUtils extends FeedUtils {
}
