package unnamed

import androidx.collection.mutableScatterSetOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Registry calls are delegated to registry, while state removal and providers go to
 * saveableHolder.
 */
class LazySaveableStateHolder(
    private val registry: SaveableStateRegistry,
    private val saveableHolder: SaveableStateHolder,
) : SaveableStateRegistry by registry, SaveableStateHolder {

    constructor(
        registry: SaveableStateRegistry?,
        restored: Map<String, List<Any?>>?,
        saveableHolder: SaveableStateHolder,
    ) : this(
        SaveableStateRegistry(restored) { value -> registry?.canBeSaved(value) ?: true },
        saveableHolder,
    )

    /**
     * Keys whose provider was composed and has since been disposed.
     */
    private val registrations = mutableScatterSetOf<Any>()

    override fun performSave(): Map<String, List<Any?>> {
        // Before the registry is saved, the holder's state is dropped for every key that is no longer
        // composed.
        registrations.forEach { removeState(it) }
        return registry.performSave()
    }

    override fun removeState(key: Any) {
        saveableHolder.removeState(key)
    }

    @Composable
    override fun SaveableStateProvider(
        key: Any,
        content: @Composable () -> Unit,
    ) {
        saveableHolder.SaveableStateProvider(key, content)
        // The key is tracked only while its provider is not composed: it is removed when composed and
        // added back on dispose or when the key changes.
        DisposableEffect(key) {
            registrations -= key
            onDispose { registrations += key }
        }
    }

    companion object {
        fun saver(
            registry: SaveableStateRegistry?,
            saveableHolder: SaveableStateHolder,
        ): Saver<LazySaveableStateHolder, Map<String, List<Any?>>> {
            return Saver(
                save = { saveOrNull(it) },
                restore = { restoredValue ->
                    LazySaveableStateHolder(registry, restoredValue, saveableHolder)
                },
            )
        }

        private fun SaverScope.saveOrNull(holder: LazySaveableStateHolder): Map<String, List<Any?>>? {
            val map = holder.performSave()
            // An empty save is reported as null instead of as an empty map.
            return if (map.isEmpty()) null else map
        }
    }
}
