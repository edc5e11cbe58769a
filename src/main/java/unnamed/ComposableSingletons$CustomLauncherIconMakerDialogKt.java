/*
 * Keeps three composable lambdas in static fields; each is created once when the class loads and
 * returned by its getter. textFieldContent calls the field it is given with nothing drawn around
 * it. The two preview lambdas share preview and differ only in the custom flag they pass to
 * CustomLauncherIconMakerContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composable singletons of CustomLauncherIconMakerDialogKt (the compiler's singleton for
 * CustomLauncherIconMakerDialog.kt, missing from the tree): the name field's decoration (the bare
 * field) and the two previews, the default icon and the custom-image layout.
 */
public final class ComposableSingletons$CustomLauncherIconMakerDialogKt {
    public static final ComposableSingletons$CustomLauncherIconMakerDialogKt INSTANCE = new ComposableSingletons$CustomLauncherIconMakerDialogKt();
    /**
     * The decoration receives the field as a composable and invokes it with changed 0, so the
     * field is drawn bare.
     */
    private static final Function3<Function2<Composer, Integer, Unit>, Composer, Integer, Unit> textFieldContent =
        ComposableLambdaKt.composableLambdaInstance(-1108302441, false,
            (Function3<Function2<Composer, Integer, Unit>, Composer, Integer, Unit>) (field, composer, changed) -> field.invoke(composer, 0));
    private static final Function2<Composer, Integer, Unit> previewContent =
        ComposableLambdaKt.composableLambdaInstance(-1933436508, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> preview(false, composer));
    private static final Function2<Composer, Integer, Unit> customPreviewContent =
        ComposableLambdaKt.composableLambdaInstance(-1266436201, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> preview(true, composer));

    private ComposableSingletons$CustomLauncherIconMakerDialogKt() {
    }

    public final Function3<Function2<Composer, Integer, Unit>, Composer, Integer, Unit> getTextFieldContent() {
        return textFieldContent;
    }

    public final Function2<Composer, Integer, Unit> getPreviewContent() {
        return previewContent;
    }

    public final Function2<Composer, Integer, Unit> getCustomPreviewContent() {
        return customPreviewContent;
    }

    private static Unit preview(boolean custom, Composer composer) {
        // Two colour arguments are Long values shifted left by 32 bits. Every callback is a no-op,
        // so taps in the preview change nothing, and custom is the only argument that differs
        // between the two previews.
        CustomLauncherIconMakerDialogKt.CustomLauncherIconMakerContent(null, 33, 150, 243, "Me", 3, custom, 0xFF2196F3L << 32, 0xFFFFFFFFL << 32,
            mask -> Unit.INSTANCE, (r, g, b) -> Unit.INSTANCE, text -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
            () -> Unit.INSTANCE, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
