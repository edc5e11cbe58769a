/*
 * Always throws IllegalArgumentException with message, first and second joined into one message,
 * keeping cause.
 */
package unnamed;

public final class IllegalArgumentThrower {
    public static void throwIllegalArgument(String message, Object first, Object second, Throwable cause) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString(), cause);
    }
}
