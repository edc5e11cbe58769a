/*
 * Declares a checked exception type with no added fields or constructors.
 */
package com.renvavel.feedme.lib.rss.service;

public final class JSONException extends Exception {
}
