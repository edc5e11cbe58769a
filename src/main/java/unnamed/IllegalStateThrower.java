/*
 * Always throws IllegalStateException whose message is message followed by value.
 */
package unnamed;

public final class IllegalStateThrower {
    public static void throwIllegalState(String message, int value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }
}
