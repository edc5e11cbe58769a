/*
 * Pushes the saved proxy settings into HttpConfig, which later requests then use.
 */
package unnamed

import com.renvavel.feedme.core.Core

object CoreUtils {
    /** The HTTP proxy of the requests, from the saved proxy settings (as at the app's start); off, none. */
    fun refreshProxy(core: Core) {
        val preferences = core.preferences
        // When the proxy is off only the host is dropped; the port is passed on either way.
        HttpConfig.setProxy(if (preferences.sync_proxy) preferences.sync_proxy_host else null, preferences.sync_proxy_port)
    }
}
