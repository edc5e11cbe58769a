/*
 * A jxi subtype whose getValue returns a primitive long.
 */
package unnamed;

public interface ValueProvider2 extends jxi {
    long getValue();
}
