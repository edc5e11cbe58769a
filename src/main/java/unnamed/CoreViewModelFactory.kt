/*
 * Builds view models by reflection, handing Core to those that ask for it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvavel.feedme.core.Core

/**
 * Creates the app's view models, which take the Core as their only constructor argument (or
 * none).
 */
open class CoreViewModelFactory(val core: Core) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A constructor qualifies when its single parameter is Core or a supertype of Core; only
        // public constructors are searched.
        val withCore = modelClass.constructors.firstOrNull {
            it.parameterTypes.size == 1 && it.parameterTypes[0].isAssignableFrom(Core::class.java)
        }
        @Suppress("UNCHECKED_CAST")
        return (withCore?.newInstance(core) ?: modelClass.getDeclaredConstructor().newInstance()) as T
    }
}
