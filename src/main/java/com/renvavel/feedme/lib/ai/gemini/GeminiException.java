/*
 * Checked exception pairing a message with an integer code that callers read back through getCode.
 */
package com.renvavel.feedme.lib.ai.gemini;

import androidx.annotation.NonNull;

public final class GeminiException extends Exception {

    /**
     * Set once by the constructor and never checked, so any int is kept.
     */
    private final int code;

    public GeminiException(int code, @NonNull String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
