/*
 * The four request verbs that HttpCore and HttpLog accept.
 */
package com.renvavel.feedme.ext.api.lib.http;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE;
}
