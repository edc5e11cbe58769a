/*
 * Stateless shared instance of Marker that adds no members of its own.
 */
package unnamed;

public final class NoOpHolder implements Marker {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
