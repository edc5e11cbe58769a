/*
 * Gives previews one composable lambda per status view of SideEffectViewKt through the singleton
 * INSTANCE. Every getter call builds a new lambda. Each lambda ignores the changed bits it
 * receives, passes 0 to its view and returns Unit, as Kotlin's Function2 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The preview contents of SideEffectViewKt: each status view on its own. */
public final class SideEffectPreviews {
    public static final SideEffectPreviews INSTANCE = new SideEffectPreviews();

    private SideEffectPreviews() {
    }

    public Function2<Composer, Integer, Unit> getFailPreviewContent() {
        return (composer, changed) -> {
            SideEffectViewKt.FailView(composer, 0);
            return Unit.INSTANCE;
        };
    }

    public Function2<Composer, Integer, Unit> getNoDataPreviewContent() {
        return (composer, changed) -> {
            SideEffectViewKt.NoDataView(composer, 0);
            return Unit.INSTANCE;
        };
    }

    public Function2<Composer, Integer, Unit> getLoadingPreviewContent() {
        return (composer, changed) -> {
            SideEffectViewKt.LoadingView(composer, 0);
            return Unit.INSTANCE;
        };
    }
}
