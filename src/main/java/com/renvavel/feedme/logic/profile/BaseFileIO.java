/*
 * Uses the same path scheme as the directory base, but names one file, as FeedConfigIO does with
 * its feed list.
 */
package com.renvavel.feedme.logic.profile;

import com.renvavel.feedme.core.Core;

public abstract class BaseFileIO extends BaseIO{

    public BaseFileIO(Core core) {
        super(core);
    }

    protected String getPath() {
        return Core.PATH_FM_ROOT + "/providers/" + providerId + getFileName();
    }

    protected abstract String getFileName();

}
