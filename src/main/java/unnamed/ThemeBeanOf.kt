package unnamed

import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.core.Core

/** The theme that applies now (PrefsChecker keeps it on the Core until the preferences change). */
fun themeBeanOf(core: Core): ThemeBean = PrefsChecker.getTheme(core)
