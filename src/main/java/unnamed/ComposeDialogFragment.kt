/*
 * Gives subclasses plain getters over ComposeDialog: the application Core, the hosting activity as
 * a Context, and the theme of whichever Core is passed in. The first two throw if the fragment is
 * not attached.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.core.Core

/**
 * The compose dialog base that CustomLauncherIconMakerDialog extends: a [ComposeDialog] that
 * hands its content the app, the activity that hosts it and the app's theme colours.
 */
open class ComposeDialogFragment : ComposeDialog() {

    fun getAppCore(): Core = core

    fun getHostContext(): Context = requireActivity()

    fun getColorScheme(core: Core): ThemeBean = core.themeBean
}
