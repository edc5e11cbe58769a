/*
 * Holds four string settings in private fields, each starting as an empty string and read or
 * replaced through a matching getter and setter pair; no setter checks its value, and the class
 * extends Entity.
 */
package com.renvavel.feedme.ui.preference;

import com.renvavel.feedme.rss.bo.Entity;

public final class ProviderPreferences extends Entity {

    public static final int $stable = 8;
    /**
     * With these defaults a new object returns an empty string, not null, from each getter until a
     * setter stores something else.
     */
    private String sync_auto = "";
    private String cache_readinglist = "";
    private String cache_starredlist = "";
    private String cache_retention = "";

    public final String getCache_readinglist() {
        return cache_readinglist;
    }

    public final void setCache_readinglist(String cache_readinglist) {
        this.cache_readinglist = cache_readinglist;
    }

    public final String getCache_retention() {
        return cache_retention;
    }

    public final void setCache_retention(String cache_retention) {
        this.cache_retention = cache_retention;
    }

    public final String getCache_starredlist() {
        return cache_starredlist;
    }

    public final void setCache_starredlist(String cache_starredlist) {
        this.cache_starredlist = cache_starredlist;
    }

    public final String getSync_auto() {
        return sync_auto;
    }

    public final void setSync_auto(String sync_auto) {
        this.sync_auto = sync_auto;
    }

}
