/*
 * Names the one reason a sync run stopped. The reason is kept in a Type, which also serves as the
 * message. The nested holder classes expose the same constants under other names. getHumanMessage
 * builds the user text from the type and the cause's message.
 */
package com.renvavel.feedme.exception;

/**
 * A failure that stops a sync run: the network went away, the device storage can't be written,
 * or the service's answer can't be read.
 */
public class SyncInterruptException extends Exception {

    /**
     * These three kinds are all there are; getHumanMessage treats any type it does not list as a
     * bad server answer.
     */
    public enum Type {
        NETWORK,
        LOCAL_STORAGE,
        JSON_PARSE
    }

    /** The same kinds under the names some callers use. */
    public static final class ErrorType {
        public static final Type NETWORK = Type.NETWORK;
        public static final Type LOCAL_STORAGE = Type.LOCAL_STORAGE;
        public static final Type JSON_PARSE = Type.JSON_PARSE;

        private ErrorType() {
        }
    }

    public static final class Reason {
        public static final Type NETWORK = Type.NETWORK;
        public static final Type LOCAL_STORAGE = Type.LOCAL_STORAGE;
        public static final Type JSON_PARSE = Type.JSON_PARSE;

        private Reason() {
        }
    }

    public static final class a {
        public static final Type NETWORK = Type.NETWORK;
        public static final Type LOCAL_STORAGE = Type.LOCAL_STORAGE;
        public static final Type JSON_PARSE = Type.JSON_PARSE;

        private a() {
        }
    }

    private final Type type;

    public SyncInterruptException(Type type) {
        this(type, null);
    }

    public SyncInterruptException(Type type, Throwable cause) {
        // The exception message is the type's name, such as "NETWORK", not a text for the user.
        super(type.name(), cause);
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** A text for the user: the kind of failure, then the cause's message when there is one. */
    public String getHumanMessage() {
        String text;
        switch (type) {
            case NETWORK:
                text = "Network interrupted";
                break;
            case LOCAL_STORAGE:
                text = "Storage not writable";
                break;
            // JSON_PARSE ends up here.
            default:
                text = "Bad answer from the server";
                break;
        }
        Throwable cause = getCause();
        // For example, NETWORK caused by an exception with the message "timeout" gives "Network
        // interrupted: timeout". A cause with no message gives the bare text.
        return cause == null || cause.getMessage() == null ? text : text + ": " + cause.getMessage();
    }
}
