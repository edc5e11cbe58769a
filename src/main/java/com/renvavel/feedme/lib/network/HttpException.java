/*
 * Carries a kind of request failure next to the usual message and cause. The constructors set the
 * message from text, from the cause, or leave it null. getHumanMessage joins the kind's text to
 * that detail, and the two other message methods return the same text. fromException maps any
 * exception to a kind by searching its cause chain for an SSL failure.
 */
package com.renvavel.feedme.lib.network;

import javax.net.ssl.SSLException;

/**
 * A failed request of a sync service or other remote call, with the kind of failure.
 */
public class HttpException extends Exception {

    /**
     * isUnauthorized and getHumanMessage read these kinds; fromException only produces ESSL and
     * EOTHERS.
     */
    public enum Type {
        /** Wrong credentials. */
        EAUTHFAILED,
        /** The login or token expired. */
        EEXPIRED,
        /** The server answered an error. */
        EREMOTE,
        /** No answer. */
        ENULLRESP,
        /** The connection's TLS failed. */
        ESSL,
        /** A check on this side failed. */
        ELOCAL,
        /** Any other failure (network, parsing). */
        EOTHERS
    }

    /** The same kinds under the name some callers use. */
    public static final class ErrorType {
        public static final Type EAUTHFAILED = Type.EAUTHFAILED;
        public static final Type EEXPIRED = Type.EEXPIRED;
        public static final Type EREMOTE = Type.EREMOTE;
        public static final Type ENULLRESP = Type.ENULLRESP;
        public static final Type ESSL = Type.ESSL;
        public static final Type ELOCAL = Type.ELOCAL;
        public static final Type EOTHERS = Type.EOTHERS;

        private ErrorType() {
        }
    }

    /** The same kinds under the name some callers use. */
    public static final class Reason {
        public static final Type EAUTHFAILED = Type.EAUTHFAILED;
        public static final Type EEXPIRED = Type.EEXPIRED;
        public static final Type EREMOTE = Type.EREMOTE;
        public static final Type ENULLRESP = Type.ENULLRESP;
        public static final Type ESSL = Type.ESSL;
        public static final Type ELOCAL = Type.ELOCAL;
        public static final Type EOTHERS = Type.EOTHERS;

        private Reason() {
        }
    }

    private final Type type;

    public HttpException(Type type) {
        // The cast picks the String constructor; the message stays null, and getHumanMessage gives
        // only the kind's text.
        this(type, (String) null);
    }

    public HttpException(Type type, String message) {
        super(message);
        this.type = type;
    }

    public HttpException(Type type, Throwable cause) {
        // The message is copied from the cause, so getHumanMessage shows the cause's text.
        super(cause == null ? null : cause.getMessage(), cause);
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** The login is no longer accepted: the user must log in again. */
    public boolean isUnauthorized() {
        // Only these two kinds count as needing a new login; EREMOTE does not, even for an HTTP
        // 401.
        return type == Type.EAUTHFAILED || type == Type.EEXPIRED;
    }

    /** A text for the user: the kind of failure, then the detail when there is one. */
    public String getHumanMessage() {
        String text;
        switch (type) {
            case EAUTHFAILED:
                text = "Authentication failed";
                break;
            case EEXPIRED:
                text = "Login expired, please log in again";
                break;
            case EREMOTE:
                text = "Server error";
                break;
            case ENULLRESP:
                text = "No response from the server";
                break;
            case ESSL:
                text = "Secure connection failed";
                break;
            case ELOCAL:
                text = "Request not sent";
                break;
            default:
                text = "Network error";
                break;
        }
        String detail = getMessage();
        // For example, EREMOTE with "HTTP code: 503" gives "Server error: HTTP code: 503". A null
        // or empty detail gives the text alone.
        return detail == null || detail.isEmpty() ? text : text + ": " + detail;
    }

    public String getErrorMessage() {
        return getHumanMessage();
    }

    public String userMessage() {
        return getHumanMessage();
    }

    /** e itself when it is an HttpException, else e as the cause of a TLS or other failure. */
    public static HttpException fromException(Exception e) {
        if (e instanceof HttpException) {
            // An HttpException is returned as it is, keeping its kind.
            return (HttpException) e;
        }
        Throwable t = e;
        while (t != null) {
            // For example, an IOException caused by an SSLHandshakeException is a subclass match
            // and gives ESSL. The original e, not the SSL exception, becomes the cause.
            if (t instanceof SSLException) {
                return new HttpException(Type.ESSL, e);
            }
            t = t.getCause();
        }
        return new HttpException(Type.EOTHERS, e);
    }
}
