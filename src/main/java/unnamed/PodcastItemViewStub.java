/*
 * Declares an empty final class with no fields or methods, so it carries no behaviour.
 */
package unnamed;

public final class PodcastItemViewStub {}
