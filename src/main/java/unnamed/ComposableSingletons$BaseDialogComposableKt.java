/*
 * Holds one composable lambda, created once in a static field and returned by getLambda1. Its body
 * is preview, which draws BaseDialogContent with a fixed title and button label, no-op callbacks
 * and empty column content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The preview content of BaseDialogComposableKt.BaseDialogComposablePreview (the compiler's
 * singleton for BaseDialogComposable.kt, missing from the tree): a dialog frame with a title and
 * one button.
 */
public final class ComposableSingletons$BaseDialogComposableKt {
    public static final ComposableSingletons$BaseDialogComposableKt INSTANCE = new ComposableSingletons$BaseDialogComposableKt();
    /**
     * Created when the class loads and then reused, so every caller of getLambda1 gets the same
     * instance.
     */
    private static final Function2<Composer, Integer, Unit> lambda1 =
        ComposableLambdaKt.composableLambdaInstance(-1452211187, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$BaseDialogComposableKt::preview);

    private ComposableSingletons$BaseDialogComposableKt() {
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    private static Unit preview(Composer composer, int changed) {
        Function0<Unit> none = () -> Unit.INSTANCE;
        Function3<ColumnScope, Composer, Integer, Unit> content = (scope, c, flags) -> Unit.INSTANCE;
        // The three callback arguments are the same no-op object, and content draws nothing, so
        // only the frame, title and button show.
        BaseDialogComposableKt.BaseDialogContent("Dialog", null, "OK", none, null, none, null, none, true, content, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
