/*
 * Holds a Core and hands out a ResourceCache, building and storing a new one whenever the field is
 * null.
 */
package unnamed

import com.renvavel.feedme.core.Core

class CoreHolder(var core: Core) {
    private var cache: ResourceCache? = ResourceCache()

    fun getCache(): ResourceCache {
        var result = cache
        if (result == null) {
            result = ResourceCache()
            cache = result
        }
        return result
    }

    companion object {
        const val MAX_SMALL = 10
        const val MAX_LARGE = 20
    }
}
