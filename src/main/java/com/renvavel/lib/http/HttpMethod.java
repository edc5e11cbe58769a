/*
 * The four HTTP verbs a caller passes to HttpCore.execute to choose the request method.
 */
package com.renvavel.lib.http;

public enum HttpMethod {
	GET, POST, PUT, DELETE
}
