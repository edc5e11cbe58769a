/*
 * Keeps a mutable list as a chain of snapshot state records that each hold a persistent list, so a
 * write builds a new list instead of changing the old one. Most writes run one loop: under the
 * list lock read the current record's modification count and list, build the new list outside any
 * lock, then under the snapshot lock hand the count and new list to tryUpdate on a writable
 * record, notify the write, and repeat until tryUpdate returns true. Unchanged results end the
 * loop without writing. The list flattens itself into a Parcel and CREATOR rebuilds it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.RandomAccess

public class SnapshotStateList<T>(
    persistentList: PersistentList<T>
) : StateObject, MutableList<T>, RandomAccess, Parcelable {

    /**
     * Head of the record chain; setState puts each new record in front of the old head, so earlier
     * records stay reachable through next.
     */
    private var stateRecord: StateRecord = createRecord(this, persistentList)

    override fun describeContents(): Int = 0

    /**
     * Reads through currentRecord, while get, size and toPlainList read through readableRecord.
     */
    public fun currentList(): List<T> = currentRecord(getState() as StateListRecord<T>).wrapped

    public fun toPlainList(): List<T> = readableRecord(this).wrapped

    override fun getState(): StateRecord = stateRecord

    override fun setState(value: StateRecord) {
        // Linking must happen before the field is replaced, or the old head would be lost; a
        // record that is not a StateListRecord fails the cast.
        value.next = getState()
        stateRecord = value as StateListRecord<T>
    }

    override fun add(element: T): Boolean {
        // Retries until the new list is applied to a record nobody changed meanwhile.
        do {
            val previous: Int
            val snapshot: PersistentList<T>
            // Count and list are read together under the list lock so the count belongs to that
            // exact list; it is later handed to tryUpdate, and a false result restarts the loop
            // with fresh values.
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            // Building here, outside both locks, leaves the persistent snapshot itself unchanged,
            // so it can still be compared with the result.
            val newList = snapshot.add(element)
            if (newList == snapshot) {
                return false
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            // Snapshot.current is read inside the same lock as writableRecord and tryUpdate, so
            // the record made writable and the snapshot notified below are the same one.
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, true)
            }
            // The write is notified on every pass, including one whose tryUpdate returned false,
            // before the loop decides to retry.
            notifyWrite(writeSnapshot, this)
        } while (!applied)
        return true
    }

    public override fun addAll(elements: Collection<T>): Boolean {
        do {
            val previous: Int
            val snapshot: PersistentList<T>
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            // An empty elements collection gives an equal list, so addAll returns false without
            // writing or notifying.
            val newList = snapshot.addAll(elements)
            if (newList == snapshot) {
                return false
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, true)
            }
            notifyWrite(writeSnapshot, this)
        } while (!applied)
        return true
    }

    /**
     * Unlike the other writes, clear compares no modification count: it overwrites the writable
     * record at once, taking the list lock inside the snapshot lock, and raises modification and
     * structuralChange by one each.
     */
    override fun clear() {
        val record = getState() as StateListRecord<T>
        val writeSnapshot: Snapshot
        synchronized(snapshotLock()) {
            writeSnapshot = Snapshot.current
            val writable = writableRecord(record, this, writeSnapshot)
            synchronized(stateListLock()) {
                writable.wrapped = persistentListOf()
                writable.modification = writable.modification + 1
                writable.structuralChange = writable.structuralChange + 1
            }
        }
        notifyWrite(writeSnapshot, this)
    }

    public override fun remove(element: T): Boolean {
        do {
            val previous: Int
            val snapshot: PersistentList<T>
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            val newList = snapshot.remove(element)
            // An element that is absent leaves an equal list, so remove returns false with no
            // write; example: remove(9) on [1, 2] returns false.
            if (newList == snapshot) {
                return false
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, true)
            }
            notifyWrite(writeSnapshot, this)
        } while (!applied)
        return true
    }

    public override fun removeAll(elements: Collection<T>): Boolean {
        do {
            val previous: Int
            val snapshot: PersistentList<T>
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            val newList = snapshot.removeAll(elements)
            // If none of elements is present the list stays equal; example: removeAll(listOf(9))
            // on [1, 2] returns false.
            if (newList == snapshot) {
                return false
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, true)
            }
            notifyWrite(writeSnapshot, this)
        } while (!applied)
        return true
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        // Passes a lambda to mutate that calls retainAll on the list it is given, and returns that
        // call's result.
        return mutate(this) { it.retainAll(elements) }
    }

    override fun removeAt(index: Int): T {
        // Read first through get, so an index out of range throws before the loop starts; the
        // value returned is this one.
        val previousElement = this[index]
        do {
            val previous: Int
            val snapshot: PersistentList<T>
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            val newList = snapshot.removeAt(index)
            if (newList == snapshot) {
                return previousElement
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, true)
            }
            notifyWrite(writeSnapshot, this)
        } while (!applied)
        return previousElement
    }

    override fun set(index: Int, element: T): T {
        val previousElement = this[index]

        do {
            val previous: Int
            val snapshot: PersistentList<T>
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            // Setting an equal element gives an equal list, so set returns early with no write;
            // example: set(0, 5) on [5, 6] returns 5.
            val newList = snapshot.set(index, element)
            if (newList == snapshot) {
                return previousElement
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                // false is passed here where every other loop passes true; set replaces an element
                // without changing the size.
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, false)
            }
            notifyWrite(writeSnapshot, this)
        } while (!applied)
        return previousElement
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Reading the list once means the size and every element come from the same version.
        val list = toPlainList()
        val size = list.size
        // Layout is the size, then each element by writeValue in index order; CREATOR reads the
        // same layout, so the two must change together, and writeValue throws for a type Parcel
        // cannot write.
        parcel.writeInt(size)

        repeat(size) { index ->
            val itemValue = list[index]
            parcel.writeValue(itemValue)
        }
    }

    public companion object {
        /**
         * Parcelable needs CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SnapshotStateList<Any?>> =
            object : Parcelable.ClassLoaderCreator<SnapshotStateList<Any?>> {
                override fun createFromParcel(parcel: Parcel): SnapshotStateList<Any?> {
                    return createFromParcel(parcel, null)
                }

                override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SnapshotStateList<Any?> {
                    // With no loader given, readValue uses this creator's own class loader.
                    val cloader = loader ?: javaClass.classLoader

                    // createStateList is given the count read first and a lambda that reads one
                    // value per call, so elements come back as Any?.
                    return createStateList(parcel.readInt()) {
                        parcel.readValue(cloader)
                    }
                }

                override fun newArray(size: Int): Array<SnapshotStateList<Any?>?> = arrayOfNulls(size)
            }
    }

    /**
     * size and the queries below read readableRecord once per call, so two calls can see different
     * versions if a write lands between them.
     */
    public override val size: Int
        get() = readableRecord(this).wrapped.size

    public override fun contains(element: T): Boolean = readableRecord(this).wrapped.contains(element)

    public override fun containsAll(elements: Collection<T>): Boolean = readableRecord(this).wrapped.containsAll(elements)

    public override fun isEmpty(): Boolean = readableRecord(this).wrapped.isEmpty()

    public override fun iterator(): MutableIterator<T> = listIterator()

    public override fun listIterator(): MutableListIterator<T> = StateListIterator(this, 0)

    public override fun listIterator(index: Int): MutableListIterator<T> = StateListIterator(this, index)

    /**
     * Runs the same loop as add(element); an index outside 0..size throws from the persistent
     * list's add.
     */
    public override fun add(index: Int, element: T) {
        do {
            val previous: Int
            val snapshot: PersistentList<T>
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            val newList = snapshot.add(index, element)
            if (newList == snapshot) {
                return
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, true)
            }
            notifyWrite(writeSnapshot, this)
        } while (!applied)
    }

    public override fun addAll(index: Int, elements: Collection<T>): Boolean {
        // Like retainAll, this goes through mutate rather than the update loop.
        return mutate(this) { it.addAll(index, elements) }
    }

    public override fun indexOf(element: T): Int = readableRecord(this).wrapped.indexOf(element)

    public override fun lastIndexOf(element: T): Int = readableRecord(this).wrapped.lastIndexOf(element)

    public override operator fun get(index: Int): T = readableRecord(this).wrapped.get(index)

    public override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Accepts 0 <= fromIndex <= toIndex <= size; example: on a list of size 3, subList(1, 3)
        // passes and subList(2, 1) fails.
        if (!(fromIndex in 0..toIndex && toIndex <= size)) {
            preconditionFailed("fromIndex or toIndex are out of bounds")
        }
        // The sublist is built from this list and the two bounds.
        return SubList(this, fromIndex, toIndex)
    }

    /**
     * Prints the current list followed by hashCode, which the class does not override.
     */
    public override fun toString(): String =
        "SnapshotStateList(value=${
            currentRecord(getState() as StateListRecord<T>).wrapped.toString()
        })@${hashCode()}"

    /**
     * Keeps only members of elements inside [start, end) and returns how many were removed, from
     * the size before and after. Example: on [1, 2, 3, 4] with start 1, end 3 and elements {3},
     * the slice [2, 3] becomes [3], the list becomes [1, 3, 4] and 1 is returned.
     */
    fun retainInRange(elements: Collection<T>, start: Int, end: Int): Int {
        val prevSize = size
        do {
            val previous: Int
            val snapshot: PersistentList<T>
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            // The builder takes the edit, so snapshot keeps its old contents for the equality
            // check below.
            val builder = snapshot.builder()
            builder.subList(start, end).retainAll(elements)
            val newList = builder.build()

            // break, not return, so the method still reaches the size difference and returns 0 in
            // this case.
            if (newList == snapshot) {
                // Nothing to do as snapshot states aren't changed.
                break
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, true)
            }
            notifyWrite(writeSnapshot, this)
        } while (!applied)
        return prevSize - size
    }

    /**
     * Clears the half-open range [start, end); example: removeRange(1, 3) on [a, b, c, d] leaves
     * [a, d], and an empty range returns without writing.
     */
    fun removeRange(start: Int, end: Int) {
        do {
            val previous: Int
            val snapshot: PersistentList<T>
            synchronized(stateListLock()) {
                val current = currentRecord(getState() as StateListRecord<T>)
                previous = current.modification
                snapshot = current.wrapped
            }

            val builder = snapshot.builder()
            // Bounds outside 0..size or start after end throw from subList.
            builder.subList(start, end).clear()
            val newList = builder.build()

            if (newList == snapshot) {
                // Nothing to do as snapshot states aren't changed.
                return
            }

            val record = getState() as StateListRecord<T>
            val writeSnapshot: Snapshot
            val applied: Boolean
            synchronized(snapshotLock()) {
                writeSnapshot = Snapshot.current
                applied = tryUpdate(writableRecord(record, this, writeSnapshot), previous, newList, true)
            }
            notifyWrite(writeSnapshot, this)
        } while (!applied)
    }

    /**
     * Starts with an empty persistent list.
     */
    public constructor() : this(persistentListOf())
}
