/*
 * A singleton callback that returns null for any argument it receives.
 */
package unnamed;

public final class NullKeyLambda implements Callback {
    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
