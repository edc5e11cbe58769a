/*
 * Exposes a title and URL pair for implementing classes to share.
 */
package com.renvavel.feedme.menu;

public interface Shareable {

    String getShareTitle();

    String getShareUrl();

}
