/*
 * Builds menu action objects by reflection from a MenuConfig. The class named by className is
 * loaded, and one of three public constructors is chosen depending on whether extra is set and
 * whether fixedColor is true. toShowAsAction turns the integer type into the string that every
 * constructor receives. Any failure is logged and returned as null, so callers must handle a
 * missing action.
 */
package unnamed

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.renvavel.feedme.bo.MenuConfig
import com.renvavel.feedme.menu.BaseAction

class ActionFactory {

    companion object {
        /**
         * 转换一下
         * [com.renvavel.feedme.bo.MenuConfig.type]
         */
        fun toShowAsAction(type: Int): String {
            // Only IF_ROOM and ALWAYS map to "ifRoom". Every other value, including an unknown
            // int, falls through to "never".
            return when (type) {
                MenuItem.SHOW_AS_ACTION_IF_ROOM, MenuItem.SHOW_AS_ACTION_ALWAYS -> {
                    "ifRoom"
                }

                else -> {
                    "never"
                }
            }
        }

        fun createAction(
            settingsHost: SettingsHost,
            fragment: Fragment,
            menuConfig: MenuConfig,
        ): BaseAction? {
            try {
                // When extra is present, the six-argument constructor is used whatever fixedColor
                // is, and fixedColor is passed as its Boolean argument.
                if (menuConfig.extra == null) {
                    val baseActionClass = Class.forName(menuConfig.className)
                    // With fixedColor true the class needs a five-argument constructor ending in a
                    // primitive boolean; with it false, a four-argument one. getConstructor
                    // matches types exactly, so the first parameter must be java.lang.Integer
                    // (Kotlin Int?).
                    if (menuConfig.fixedColor) {
                        return baseActionClass.getConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            SettingsHost::class.java,
                            Fragment::class.java,
                            Boolean::class.java,
                        ).newInstance(
                            menuConfig.id.toInt(),
                            toShowAsAction(menuConfig.type),
                            settingsHost,
                            fragment,
                            menuConfig.fixedColor,
                        ) as BaseAction
                    } else {
                        return baseActionClass.getConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            SettingsHost::class.java,
                            Fragment::class.java,
                        ).newInstance(
                            menuConfig.id.toInt(),
                            toShowAsAction(menuConfig.type),
                            settingsHost,
                            fragment,
                        ) as BaseAction
                    }
                } else {
                    val baseActionClass = Class.forName(menuConfig.className)
                    return baseActionClass.getConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        SettingsHost::class.java,
                        Fragment::class.java,
                        Boolean::class.java,
                        String::class.java,
                    ).newInstance(
                        menuConfig.id.toInt(),
                        toShowAsAction(menuConfig.type),
                        settingsHost,
                        fragment,
                        menuConfig.fixedColor,
                        menuConfig.extra,
                    ) as BaseAction
                }
            } catch (e: Exception) {
                // This catches a missing class or constructor, instantiation errors and a
                // ClassCastException when the object is not a BaseAction.
                Logger.e(e)
                return null
            }
        }
    }

}
