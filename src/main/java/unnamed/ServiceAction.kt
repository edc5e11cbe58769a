/*
 * Instances come only from fromKey, so every action writes true or false under one of the five
 * listed keys through Core.putBooleanPref.
 */
package unnamed

import com.renvavel.feedme.core.Core

/**
 * What turning a share service's switch on or off does beyond the switch: the service's setting
 * is stored under its key (the WeChat entries and the custom read-later services).
 */
class ServiceAction private constructor(private val key: String) {

    fun onEnable(host: WindowHost, core: Core, preference: Any?) = core.putBooleanPref(key, true)

    fun onDisable(host: WindowHost, core: Core, preference: Any?) = core.putBooleanPref(key, false)

    companion object {
        // Keys must match exactly; any other key, including one that differs only in case, makes
        // fromKey return null.
        private val keys = listOf(
            "setting_service_instapaper_enable",
            "setting_service_evernote_enable",
            "setting_service_wiz_enable",
            "setting_service_wechat_enable",
            "setting_service_wechat_moment_enable",
        )

        /** The action of a service's setting key; an unknown key has none. */
        fun fromKey(key: String): ServiceAction? = if (key in keys) ServiceAction(key) else null
    }
}
