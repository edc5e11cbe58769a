/*
 * Declares an empty interface with no methods or constants.
 */
package com.renvavel.feedme;

public interface Callback {
}
