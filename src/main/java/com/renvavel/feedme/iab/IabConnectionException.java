/*
 * Checked exception that keeps its message in its own field and returns it from the overridden
 * getMessage.
 */
package com.renvavel.feedme.iab;

final public class IabConnectionException extends Exception {
    public static final int errorCode = 8;
    public final String message;

    public IabConnectionException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
