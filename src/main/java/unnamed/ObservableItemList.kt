package unnamed

/**
 * Implements Iterable but iterator() always throws, so for-loops and iterable extension functions
 * fail at runtime.
 */
sealed class ObservableItemList<T> : Iterable<T>{
   // Iteration is not offered; elements are reached by index.
   override fun iterator() : Iterator<T> =
      throw UnsupportedOperationException("Operation is not supported for read-only collection")

   abstract val size : Int
   abstract fun set(index : Int, value : T)
   abstract fun get(index : Int) : T
}
