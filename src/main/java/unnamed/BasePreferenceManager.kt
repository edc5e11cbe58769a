/*
 * Resolves the path of one provider's settings file. Subclasses name the file through
 * getConfigPath or getProviderPrefPath, and changeUser or clearCachedPrefs choose whose folder it
 * lies in.
 */
package unnamed

import android.content.Context

/**
 * Base of the files one account (provider) keeps under Core.PATH_FM_ROOT/providers/<id>/
 * (core is the app).
 */
open class BasePreferenceManager(val core: Context?) {

    /** The provider (account) whose files are read and written; "" before one is chosen. */
    var providerId: String = ""
        protected set

    open fun changeUser(user: String?) {
        providerId = user ?: ""
    }

    /** Switches to the provider user; subclasses drop what they cached for the previous one. */
    open fun clearCachedPrefs(user: String?) {
        changeUser(user)
    }

    fun getContext(): Context = core!!

    /** The file's name under the provider's folder, starting with "/". */
    open fun getConfigPath(): String = ""

    open fun getProviderPrefPath(): String = getConfigPath()

    /**
     * For example, providerId "a1" with getProviderPrefPath "/prefs.xml" gives PATH_FM_ROOT +
     * "/providers/a1/prefs.xml".
     */
    fun getConfigFilePath(): String = BaseApplication.PATH_FM_ROOT + "/providers/" + providerId + getProviderPrefPath()

    fun getFullPath(): String = getConfigFilePath()
}
