package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The composable singletons of BaseDialogComposableKt: the preview's content, a dialog frame with a line of text. */
final class ComposableSingletons$BaseDialogComposableKt {
    static final ComposableSingletons$BaseDialogComposableKt INSTANCE = new ComposableSingletons$BaseDialogComposableKt();

    private final Object lambda1 = aj5.c(995866541, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        BaseDialogComposableKt.BaseDialogComposable(() -> Unit.INSTANCE,
                (Function3) aj5.c(995866542, false, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, inner, innerChanged) -> {
                    unnamed.join.FmTextKt.FmText("Dialog", null, TextSize.MEDIUM, null, null, 0L, 0, false, null, null, null, 0.0F,
                            inner, 6, 0, 4090);
                    return Unit.INSTANCE;
                }), composer, 0, 0);
        return Unit.INSTANCE;
    });

    Object getLambda1() {
        return lambda1;
    }
}
