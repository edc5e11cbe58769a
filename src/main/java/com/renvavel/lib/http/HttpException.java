/*
 * Adds no behaviour: each constructor passes its arguments unchanged, so catching the network
 * class also catches this one.
 */
package com.renvavel.lib.http;

/** {@link com.renvavel.feedme.lib.network.HttpException} in the package of {@link HttpCore}. */
public class HttpException extends com.renvavel.feedme.lib.network.HttpException {

    public HttpException(Type type) {
        super(type);
    }

    public HttpException(Type type, String message) {
        super(type, message);
    }

    public HttpException(Type type, Throwable cause) {
        super(type, cause);
    }
}
