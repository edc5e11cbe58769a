package com.renvavel.feedme.ext.api.lib;

public class Static {

    /**
     * Both redirect constants hold the same value, so either matches the same callback.
     */
    public static final String REDIRECT_URI = "feedme" + "://oauth";
    public static final String REDIRECT_URI_OLD = "feedme" + "://oauth";
}
