/*
 * Empty API holder with only a constant; it defines no behavior.
 */
package com.renvavel.feedme.rss.localrss.api;

public class MainApi {

    public static final int $stable = 0;
}
