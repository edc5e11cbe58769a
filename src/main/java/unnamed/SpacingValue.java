/*
 * Keeps a Spacing as a bare int until an object is needed: create returns the int unchanged, box
 * wraps it and unbox reads it back.
 */
package unnamed;

/**
 * The int value class behind {@link Spacing}: {@link ValueConversionsKt#fromInt} boxes an int
 * into it and {@link ValueConversionsKt#toInt} unboxes it.
 */
public final class SpacingValue implements Spacing {
    private final int value;

    private SpacingValue(int value) {
        this.value = value;
    }

    public static int create(int value) {
        return value;
    }

    public static SpacingValue box(int value) {
        return new SpacingValue(value);
    }

    public int unbox() {
        return value;
    }
}
