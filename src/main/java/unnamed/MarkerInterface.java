/*
 * Empty interface: implementing it adds no methods and only marks a type.
 */
package unnamed;

public interface MarkerInterface {
}
