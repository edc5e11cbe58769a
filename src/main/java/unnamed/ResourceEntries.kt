/*
 * Unlike ResourceArrays there is no fallback here: the value must be in the values array, since
 * otherwise indexOf gives -1 and the lookup throws ArrayIndexOutOfBoundsException.
 */
package unnamed

import android.content.Context

/** Labels of list settings, whose labels and values are two arrays of the same order. */
object ResourceEntries {
    /** The label that stands beside [value] in the values array. */
    @JvmStatic
    fun labelForValue(context: Context, entriesRes: Int, valuesRes: Int, value: String): String {
        val resources = context.resources
        return resources.getStringArray(entriesRes)[resources.getStringArray(valuesRes).indexOf(value)]
    }
}
