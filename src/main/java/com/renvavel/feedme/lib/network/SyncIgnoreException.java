package com.renvavel.feedme.lib.network;

/**
 * Separate from com.renvavel.feedme.exception.SyncIgnoreException and has no errorCode; catch
 * clauses must name the right package.
 */
final public class SyncIgnoreException extends Exception {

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
