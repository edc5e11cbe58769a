/*
 * Always throws an IllegalArgumentException whose message joins the prefix, the three objects and
 * the int cast to a char, so 65 adds 'A'.
 */
package unnamed;

public final class ExceptionHelper {
    public static void throwWithMessage(String prefix, Object innerObject, Object objectC, Object propsObj, int numberOrInt) {
        String message = new StringBuilder(prefix)
                .append(innerObject)
                .append(objectC)
                .append(propsObj)
                .append((char) numberOrInt)
                .toString();

        throw new IllegalArgumentException(message.toString());
    }
}
