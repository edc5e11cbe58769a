/*
 * Returns a new DefaultFactory, typed as Factory, on every call.
 */
package unnamed;

public final class StateFactory {
    public static final Factory createFactory() {
        return new DefaultFactory();
    }
}
