/*
 * Maps a stored value to its label by its position in two parallel arrays.
 */
package unnamed

import android.content.Context

/** A list setting's label: the entry of the values array's item that the setting holds. */
object ResourceArrays {

    /** The entry at the index of [value] among [values]; none ("") when it is not there. */
    @JvmStatic
    fun entryForValue(entries: Array<String>, values: Array<String>, value: String?): String =
        values.indexOf(value).let { if (it in entries.indices) entries[it] else "" }

    /**
     * Loads both arrays from resources and hands them to the array version. For example, values
     * [a, b], entries [A, B] and value "b" give "B", while a null or unknown value gives "".
     */
    @JvmStatic
    fun entryForValue(context: Context, entriesRes: Int, valuesRes: Int, value: String?): String =
        entryForValue(context.resources.getStringArray(entriesRes), context.resources.getStringArray(valuesRes), value)
}
