package unnamed;

import java.util.Arrays;

public final class LongList {
    public static final int DEFAULT_CAPACITY = 32;
    public long[] elements;
    public int size;

    public LongList() {
        this(DEFAULT_CAPACITY);
    }

    public LongList(int initialCapacity) {
        this.elements = new long[initialCapacity];
    }

    /**
     * Doubles the array when full, so 32 slots grow to 64.
     */
    public void add(long value) {
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(this.size * 2, this.size + 1));
        }
        this.elements[this.size++] = value;
    }

    public void addAll(long[] other) {
        int newSize = this.size + other.length;
        // Grows to double the length or to the exact need, whichever is larger. For example,
        // length 32 and size 30 plus 40 more gives 70.
        if (newSize > this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(this.elements.length * 2, newSize));
        }
        System.arraycopy(other, 0, this.elements, this.size, other.length);
        this.size = newSize;
    }

    /**
     * Get the element at the specified index in this list
     *
     * @param index index of the element to return
     * @return the element at the specified position in this list
     */
    public long get(int index) {
        if (index < 0 || index >= this.size) {
            Asserts.shouldNotReachHere("Invalid index ", index, ", size is ", this.size);
            return 0L;
        }
        return this.elements[index];
    }

    public int size() {
        return this.size;
    }

    /**
     * Returns a copy cut to size, so the caller cannot reach spare slots or change the list.
     */
    public long[] toArray() {
        return Arrays.copyOf(this.elements, this.size);
    }
}
