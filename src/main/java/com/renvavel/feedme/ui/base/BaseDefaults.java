/*
 * Provides one shared DataResult, also typed as a ResultState, built with both constructor
 * arguments null.
 */
package com.renvavel.feedme.ui.base;

import unnamed.ResultState;

public final class BaseDefaults extends DataResult implements ResultState {

    public static final int stable = 8;

    public static final BaseDefaults instance = new BaseDefaults();

    public BaseDefaults() {
        super(null, null);
    }
}
