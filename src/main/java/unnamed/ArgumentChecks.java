/*
 * Static helper that always throws IllegalArgumentException carrying the given message.
 */
package unnamed;

public final class ArgumentChecks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
