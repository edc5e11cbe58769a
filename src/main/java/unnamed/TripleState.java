/*
 * Immutable holder of a value and two extra slots, first and second, where Unset.INSTANCE marks a
 * slot that is not set. The shorter constructors fill the missing slots with Unset.INSTANCE. Each
 * with method returns a new instance that copies the other two fields and leaves the receiver
 * unchanged.
 */
package unnamed;

public final class TripleState<V> {
  public static final int BITS = 8;

  public final V value;

  public final Object first;

  public final Object second;

  public TripleState(final V value) {
    this(value, Unset.INSTANCE);
  }

  public TripleState(final V value, final Object first) {
    this(value, first, Unset.INSTANCE);
  }

  public TripleState(final V value,
              final Object first,
              final Object second) {
    this.value = value;
    this.first = first;
    this.second = second;
  }

  /** Has a second state been registered? */
  public final boolean hasSecond() {
    // The comparison is by identity: only the exact Unset.INSTANCE object counts as unset, so a
    // null slot counts as set.
    return second != Unset.INSTANCE;
  }

  /** Has a first state been registered? */
  public final boolean hasFirst() {
    // Same identity rule as hasSecond, applied to first.
    return first != Unset.INSTANCE;
  }

  public final Object getSecond() {
    return second;
  }

  public final Object getFirst() {
    return first;
  }

  public final V getValue() {
    return value;
  }

  public final TripleState<V> withSecond(final Object state) {
    return new TripleState<>(value, first, state);
  }

  public final TripleState<V> withFirst(final Object state) {
    return new TripleState<>(value, state, second);
  }

  public final TripleState<V> withValue(final V value) {
    return new TripleState<>(value, first, second);
  }
}
