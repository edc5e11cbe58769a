/*
 * Reads the e-ink flag from the preferences; when the preferences are null the mode counts as off.
 */
package unnamed;

import android.content.Context;

import com.renvavel.feedme.ui.preference.MainPreferences;

/** Whether the app runs in its e-ink mode: the lab setting "setting_lab_eink_special". */
public final class EinkSupport {
    private EinkSupport() {
    }

    public static boolean isEinkMode(Context context, MainPreferences prefs) {
        return prefs != null && prefs.getLab_eink_special();
    }
}
