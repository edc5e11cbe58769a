/*
 * Computes a member scope for one module lazily and keeps one result for the refiner given at
 * creation. Other refiners get their own copies only when they need refinement. The constructor is
 * private, so instances come only from create.
 */
package unnamed

import org.jetbrains.kotlin.resolve.scopes.MemberScope

internal class LazyModuleScope<T : MemberScope>
private constructor(
        private val ownerModule: ModuleDescriptor,
        storageManager: StorageManager,
        private val computeScope: (KotlinTypeRefiner) -> T?,
        private val typeKey: KotlinTypeRefiner,
) {
    companion object {
            public fun <T : MemberScope> create(
                      module: ModuleDescriptor,
                      storageManager: StorageManager,
                      typeKey: KotlinTypeRefiner,
                      computeScope: (KotlinTypeRefiner) -> T?
              ): LazyModuleScope<T> = LazyModuleScope(
                          ownerModule = module,
                          storageManager = storageManager,
                          computeScope = computeScope,
                          typeKey = typeKey
                      )
        }
    /**
     * Computed once, through the storage manager, the first time it is read, using the
     * creation-time refiner.
     */
    private val scopeForOwnerModule: T? by storageManager.createLazyValue { computeScope(typeKey) }
    fun getScopeFor(kotlinTypeRefiner: KotlinTypeRefiner): T? {
        return when {
            // If refinement is not needed for either the module or its target, the shared scope is
            // returned; otherwise the refiner stores its own scope per owner module.
            !kotlinTypeRefiner.isRefinementNeededForModule(ModuleLookup.moduleOf(ownerModule)) ||
                    !kotlinTypeRefiner.isRefinementNeededForTarget(ownerModule.refinementTarget()) ->
                    scopeForOwnerModule
            else -> kotlinTypeRefiner.getOrPutScope(ownerModule) { computeScope(kotlinTypeRefiner) }
        }
    }
}
