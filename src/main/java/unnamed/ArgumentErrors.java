package unnamed;

/** Throws an {@link IllegalArgumentException} whose message is built from the given parts. */
public final class ArgumentErrors {
  /**
   * Capacity only sizes the builder; the message is context followed by count, for example "size:
   * " and 3 give "size: 3".
   */
  public static void throwIllegalArgument(
      final int capacity, final Object context, final int count) {
    throw new IllegalArgumentException(
        new StringBuilder(capacity)
            .append(context)
            .append(count)
            .toString());
  }
}
