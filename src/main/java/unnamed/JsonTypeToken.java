/*
 * Keeps the type argument written in an anonymous subclass, so Gson can read generic types.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for {@link JsonHelper}: {@code object : JsonTypeToken<List<X>>() {}.type}.
 */
public abstract class JsonTypeToken<T> {

    private final Type type;

    protected JsonTypeToken() {
        // Works only for a direct subclass that gives T concretely; a raw subclass fails the cast.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
