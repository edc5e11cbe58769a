package unnamed

class ProviderHolder(
   var provider: (() -> Element)? = null
) : ElementFactory {

   /**
    * Throws NullPointerException while provider is null, and every call invokes the provider
    * again.
    */
   override fun create(scope: Placeable.PlacementScope): Element = provider!!.invoke()

   // Already resolved elements pass through; wrappers resolve via their owner when it has one.
   override fun unwrap(candidate: Element): Element = (candidate as? ResolvedElement)
      ?: (candidate as WrapperElement).owner?.resolved
      ?: candidate
}
