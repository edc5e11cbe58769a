/*
 * Holds one shared DataResult instance, also a ResultState, whose two constructor arguments are
 * both null.
 */
package com.renvavel.feedme.ui.base;

import unnamed.ResultState;

public final class BaseFallback extends DataResult implements ResultState {

    public static final int stable = 8;

    public static final BaseFallback instance = new BaseFallback();

    public BaseFallback() {
        super(null, null);
    }
}
