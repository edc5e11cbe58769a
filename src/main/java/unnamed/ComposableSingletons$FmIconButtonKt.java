/*
 * Hands out the two icon-button preview contents. Each getter reads the matching static field of
 * FmIconButtonSingletons on every call, so this class and that one share one pair of lambdas and
 * nothing is built here. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The preview contents FmIconButtonKt asks for under the compiler's singleton name; they are the
 * two lambdas of FmIconButtonSingletons (the same singletons under another name).
 */
public final class ComposableSingletons$FmIconButtonKt {
    public static final ComposableSingletons$FmIconButtonKt INSTANCE = new ComposableSingletons$FmIconButtonKt();

    private ComposableSingletons$FmIconButtonKt() {
    }

    public final Function2<Composer, Integer, Unit> getIconPreviewContent() {
        return FmIconButtonSingletons.lambda_1730914141;
    }

    public final Function2<Composer, Integer, Unit> getCirclePreviewContent() {
        return FmIconButtonSingletons.lambda_1331473837;
    }
}
