package unnamed;

/**
 * Resolves a key from the stored prefix and the given value.
 */
public class PrefixedKeyFunction implements Callback {

    public final String prefix;

    public PrefixedKeyFunction(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a
        // ResultHolder.Entry.ResultValue.
        String resolved1 = PrefixedKeyResolver.resolve(prefix, (ResultHolder.Entry.ResultValue) obj);
        return resolved1;
    }
}
