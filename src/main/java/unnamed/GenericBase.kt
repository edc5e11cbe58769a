/*
 * Declares an empty abstract class with one type parameter.
 */
package unnamed

abstract class GenericBase<T>
