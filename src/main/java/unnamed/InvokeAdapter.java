/*
 * Wraps an i4o as a Function0 whose invoke returns i4o.b applied to the held target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class InvokeAdapter implements Function0 {
    public final i4o target;

    public InvokeAdapter(i4o target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return i4o.b(target);
    }
}
