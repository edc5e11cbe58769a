/*
 * INSTANCE is the only instance. getPreviewContent returns a new lambda on each call, which draws
 * primaryButton labelled "Button" with fixed arguments, a no-op click, changed flags 6 and default
 * mask 254.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The preview content of FmButtonKt: a primary button with its default size and colours. */
public final class FmButtonSingletons {
    public static final FmButtonSingletons INSTANCE = new FmButtonSingletons();

    private FmButtonSingletons() {
    }

    public Function2<Composer, Integer, Unit> getPreviewContent() {
        return (composer, changed) -> {
            FmButtonKt.primaryButton("Button", null, null, false, false, 0L, 0L, () -> Unit.INSTANCE, composer, 6, 254);
            return Unit.INSTANCE;
        };
    }
}
