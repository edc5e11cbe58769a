/*
 * Declares an empty sealed class; its subclasses must share its package and module.
 */
package unnamed

sealed class SealedBase
