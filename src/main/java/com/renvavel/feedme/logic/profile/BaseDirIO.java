/*
 * Builds a provider's directory path from the app root, the provider id and a name supplied by the
 * subclass, joined without separators.
 */
package com.renvavel.feedme.logic.profile;

import com.renvavel.feedme.core.Core;

public abstract class BaseDirIO extends BaseIO {

    public BaseDirIO(Core core) {
        super(core);
    }

    public String getPath() {
        return Core.PATH_FM_ROOT + "/providers/" + providerId + getDirName();
    }

    public abstract String getDirName();

}
