/*
 * Holds the Core and provider id that each per-provider store uses to build its names.
 */
package com.renvavel.feedme.logic.profile;

import com.renvavel.feedme.core.Core;

public abstract class BaseIO {

    protected Core core;
    protected String providerId;

    public BaseIO(Core core) {
        this.core = core;
    }

    public void init(String providerId) {
        // Null becomes empty, so names built afterwards don't contain "null".
        this.providerId = providerId == null ? "" : providerId;
    }
}
