/*
 * Stores zero, one or many elements in a single field and allocates an ArrayList only when a
 * second element arrives. addItem returns a new wrapper, but once a list exists it adds to that
 * same list, so older wrappers sharing it also see the new elements.
 */
package unnamed

import kotlin.jvm.JvmInline

// The holder is null, a single element, or an ArrayList of elements.
@JvmInline
internal value class InlineList<E>
internal constructor(private val holder: Any? = null) {

  override fun toString(): String {
    return "InlineList(holder=$holder)"
  }

  fun addItem(element: E): InlineList<E> =
    when (holder) {
      null -> InlineList(element)
      !is ArrayList<*> ->
        ArrayList<E>(4).also {
          @Suppress("UNCHECKED_CAST")
          it.add(holder as E)
          it.add(element)
        }.let {
          InlineList(it)
        }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val list = holder as ArrayList<E>
        list.add(element)
        InlineList(list)
      }
    }

  fun forEachItem(action: (E) -> Unit) {
    when (holder) {
      null -> {}
      !is ArrayList<*> -> {
        @Suppress("UNCHECKED_CAST")
        action(holder as E)
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val list = holder as ArrayList<E>
        // The list is walked from last to first, so elements added later are visited first.
        for (i in list.size - 1 downTo 0) {
          action(list[i])
        }
      }
    }
  }
}
