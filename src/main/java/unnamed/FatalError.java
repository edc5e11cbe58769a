package unnamed;

/**
 * An Error rather than an exception, so ordinary catch-Exception blocks do not intercept it.
 */
public final class FatalError extends Error {
  /** Creates an instance with the given message. */
  public FatalError(final String message) {
    super(message);
  }
}
