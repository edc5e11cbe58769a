/*
 * Caches a Locale read from shared preferences and applies it in two ways. wrap returns a new
 * context built on a copied configuration. update changes the process default locale and the given
 * context's resources in place. wrap only reads the cached value, so init must have run before it.
 * setup and update call init themselves, so they pick up a setting changed since.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language: the setting "setting_ui_language" ("default" follows the system, else a tag
 * such as "en" or "zh_CN"), read from the app's shared preferences before any other part of the
 * app is up, and applied to the contexts the app creates.
 */
object LocaleHelper {

    private const val PREFS = "com.renvavel.feedme_preferences"
    private const val KEY = "setting_ui_language"

    private var locale: Locale? = null

    /** Reads the chosen language; null means the system's. */
    fun init(context: Context) {
        val value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "default")
        // Underscores become hyphens so forLanguageTag accepts the tag; "zh_CN" becomes zh-CN. A
        // null or empty value counts as "default".
        locale = if (value.isNullOrEmpty() || value == "default") null else Locale.forLanguageTag(value.replace('_', '-'))
    }

    /** A context whose resources use the chosen language. */
    fun wrap(context: Context): Context {
        // With the system language chosen, the context comes back unchanged.
        val chosen = locale ?: return context
        // The configuration is copied so the original context's configuration is not modified.
        val config = Configuration(context.resources.configuration)
        config.setLocale(chosen)
        return context.createConfigurationContext(config)
    }

    /** Applies the chosen language to the application's own resources. */
    fun setup(application: Application) {
        update(application)
    }

    /** Re-applies the chosen language, e.g. after a configuration change reset it. */
    @Suppress("DEPRECATION")
    fun update(context: Context) {
        init(context)
        // With the system language chosen, this returns before touching the default locale or the
        // resources.
        val chosen = locale ?: return
        Locale.setDefault(chosen)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(chosen)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
