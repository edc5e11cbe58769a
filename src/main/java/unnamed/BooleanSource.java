/*
 * Supplies a Boolean that may be null, and a shared instance that always returns null.
 */
package unnamed;

public interface BooleanSource {

    Boolean getValue();

    final class NullBooleanSource implements BooleanSource {
        public static final NullBooleanSource INSTANCE = new NullBooleanSource();

        @Override
        public Boolean getValue() {
            return null;
        }
    }
}
