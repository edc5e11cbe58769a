/*
 * lifecycle-viewmodel-compose's viewModel(...) in the form the Java Compose files call it, with the
 * layer's composer and the compiler's default mask (owner 2, key 4, factory 8, extras 16). A file
 * that calls it gets the import line of this object. Conventions: unnamed/ComposeJoin.kt.
 */
package unnamed.join

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.Composer
import kotlin.reflect.KClass

/**
 * Resolves each defaulted or null argument of the library's viewModel from the composition, then
 * returns the model that the library call gives back.
 */
object ViewModelKt {
    @JvmStatic
    fun <VM : ViewModel> viewModel(
        modelClass: KClass<VM>, owner: ViewModelStoreOwner?, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras?,
        composer: Composer, changed: Int, mask: Int,
    ): VM {
        // compose takes a block with no result, so the model leaves the block through this
        // variable.
        var model: VM? = null
        composer.compose {
            // With bit 2 set or a null owner, the owner falls back to the local owner. If no owner
            // is provided there, checkNotNull throws IllegalStateException.
            val storeOwner = owner?.takeIf { mask and 2 == 0 } ?: checkNotNull(LocalViewModelStoreOwner.current)
            // This matches the library's own default: the owner's default extras when it offers a
            // default factory, otherwise CreationExtras.Empty.
            val creationExtras = extras?.takeIf { mask and 16 == 0 }
                ?: (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            model = viewModel(modelClass, storeOwner, key?.takeIf { mask and 4 == 0 }, factory?.takeIf { mask and 8 == 0 }, creationExtras)
        }
        // Throws NullPointerException unless the block ran and set model before compose returned.
        return model!!
    }
}
