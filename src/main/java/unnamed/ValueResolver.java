/*
 * An interface that resolves a long from a ValueSource and an int.
 */
package unnamed;

public interface ValueResolver {
    long resolveLong(ValueSource source, int i);
}
