/*
 * Bundles two optional callbacks that take a nullable value; either may be null.
 */
package unnamed

class ListenerPair(val firstListener: ((Any?) -> Unit)? = null, val secondListener: ((Any?) -> Unit)? = null)
