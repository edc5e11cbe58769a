/*
 * Derives the default of a network setting from the country code of the default locale, read at
 * each call.
 */
package unnamed;

import java.util.Locale;

/** Defaults of the network settings that depend on where the app runs. */
public final class NetworkDefaults {
    private NetworkDefaults() {
    }

    /** "setting_sync_anti_fgw" starts on where the device's region is mainland China. */
    public static boolean isAntiFgwDefault() {
        return "CN".equals(Locale.getDefault().getCountry());
    }
}
