/*
 * Holds a position and a count, written through Externalizable as a Long followed by an Int, and
 * turned into a value by ValueFactory.
 */
package unnamed

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializedKey(var position: Long, var count: Int) : Externalizable {

    /**
     * The no-argument constructor that Externalizable needs for reading; readExternal then fills
     * in the fields.
     */
    constructor() : this(0L, 0)

    fun toValue(): Any {
        return ValueFactory.create(position, count)
    }

    @Throws(IOException::class)
    override fun readExternal(`in`: ObjectInput) {
        // Reads the fields in the same order that writeExternal writes them.
        position = `in`.readLong()
        count = `in`.readInt()
    }

    @Throws(IOException::class)
    override fun writeExternal(out: ObjectOutput) {
        out.writeLong(position)
        out.writeInt(count)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
