/*
 * Keeps two stores. The enabled share services are an ordered set in MainPreferences, read and
 * written as a whole. Account names live in a separate private SharedPreferences file, keyed by
 * provider id. add and remove copy the stored set, change the copy and save it back only when it
 * actually changed.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.core.Core

/**
 * The share services the user turned on (kept in the settings' provider_set, in the order they
 * were added) and the accounts (providers) signed in on this device with their names.
 */
object ProviderRepository {

    private const val SHARED_PREFS_PROVIDERS = "providers"

    @JvmStatic
    fun getAll(core: Core): List<String> = core.getPreferences().provider_set?.toList() ?: emptyList()

    @JvmStatic
    fun add(core: Core, key: String) {
        // The LinkedHashSet keeps insertion order and drops duplicates: adding "b" to [a, b]
        // leaves the set unchanged and saves nothing.
        val set = LinkedHashSet(getAll(core))
        if (set.add(key)) save(core, set)
    }

    @JvmStatic
    fun remove(core: Core, key: String) {
        val set = LinkedHashSet(getAll(core))
        if (set.remove(key)) save(core, set)
    }

    /** The apps shared to from the article menu. */
    @JvmStatic
    fun getShareTargets(core: Core): List<String> = getAll(core)

    private fun save(core: Core, set: Set<String>) {
        val preferences = core.getPreferences()
        // The whole set replaces the stored one before savePreferences persists it.
        preferences.provider_set = set
        core.savePreferences(preferences)
    }

    @JvmStatic
    fun registerProvider(core: Core, providerId: String, name: String) {
        // putString replaces any name already stored under the id, so updateProvider can reuse
        // this method unchanged.
        core.getSharedPreferences(SHARED_PREFS_PROVIDERS, Context.MODE_PRIVATE).edit().putString(providerId, name).apply()
    }

    @JvmStatic
    fun updateProvider(core: Core, providerId: String, name: String) = registerProvider(core, providerId, name)
}
