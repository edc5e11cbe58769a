/*
 * Checked exception that takes a message, a cause or both; every instance shares the public
 * constant errorCode of 8.
 */
package com.renvavel.feedme.exception;

final public class SyncIgnoreException extends Exception {
    public static final int errorCode = 8;

    public SyncIgnoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public SyncIgnoreException(Throwable cause) {
        super(cause);
    }

    public SyncIgnoreException(String message) {
        super(message);
    }
}
