/*
 * Immutable sync event holding a type code and a message. The Type annotation lists the codes 1 to
 * 5, but with source retention it is only a compile-time hint, so any int reaches the constructor.
 */
package com.renvavel.feedme.bo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

public final class SyncEvent {
    public static final int $stable = 0;
    private final String message;
    private final int type;

    public SyncEvent(@Type int i, String str) {
        this.type = i;
        this.message = str;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Maps the code to its name, e.g. 3 gives "EXPIRED"; any code outside 1 to 5 gives null, so
     * callers printing it must handle null.
     */
    public final String typeString() {
        int i = this.type;
        if (i == 1) {
            return "START";
        }
        if (i == 2) {
            return "STOP";
        }
        if (i == 3) {
            return "EXPIRED";
        }
        if (i == 4) {
            return "RENDER";
        }
        if (i != 5) {
            return null;
        }
        return "MESSAGE";
    }

    /**
     * The constants appear both on Type and on its Companion with equal values; adding a type
     * means updating both lists and typeString together.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        public static final int EXPIRED = 3;
        public static final int MESSAGE = 5;
        public static final Companion COMPANION = Companion.$$INSTANCE;
        public static final int RENDER = 4;
        public static final int START = 1;
        public static final int STOP = 2;

        public static final class Companion {
            public static final int EXPIRED = 3;
            public static final int MESSAGE = 5;
            public static final int RENDER = 4;
            public static final int START = 1;
            public static final int STOP = 2;
            static final Companion $$INSTANCE = new Companion();

            private Companion() {
            }
        }
    }
}
