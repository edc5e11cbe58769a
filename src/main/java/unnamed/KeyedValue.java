/*
 * Holds a key and a value on top of d56, which receives the two function arguments. equals and
 * hashCode look only at key and value, and equals compares them with yse.g.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyedValue extends d56 {
    public final String key;
    public final Object value;

    public KeyedValue(String key, Object value, Function1<? super wke, qnv> semanticsBuilderFunction, Function3<? super d7j, ? super f56, ? super Integer, ? extends d7j> modifierFactory) {
        super(semanticsBuilderFunction, modifierFactory);
        this.key  = key;
        this.value  = value;
    }

    public final String getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof KeyedValue) {
            return yse.g(key, ((KeyedValue) o).key) && yse.g(value, ((KeyedValue) o).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // key must not be null here. For a key with hash 97 and a null value, the result is 97 *
        // 31 = 3007.
        return key.hashCode() * 31 + (value != null ? value.hashCode() : 0);
    }
}
