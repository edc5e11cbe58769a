/*
 * Provides one shared EMPTY instance of this j0 subclass, built by passing k0.r() and 0 to the
 * superclass; f() only defers to super, and resolveInstance returns EMPTY instead of the receiver.
 */
package unnamed;

import com.google.common.collect.j0;
import com.google.common.collect.k0;

import java.util.Collection;

/** Shared empty instance of {@link j0}. */
@Immutable
public class EmptyMap extends j0<Object, Object> {
  public static final EmptyMap EMPTY = new EmptyMap();

  public EmptyMap() {
    super(k0.r(), 0);
  }

  @Override
  public k0<Object, Collection<Object>> f() {
    return super.f();
  }

  private Object resolveInstance() {
    return EMPTY;
  }

  public static final long SERIAL_VERSION_UID = 0L;
}
