/*
 * Holds the FmText preview as one composable lambda built when the class loads. When invoked, it
 * draws a plain string through renderStyledString and then a two-part rich-text line through
 * renderRichText, both with the same composer and in that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The preview content of FmTextKt.Preview (the compiler's singleton for FmText.kt, missing from the
 * tree): an FmText line and an FmRichText line of two parts, one bold.
 */
public final class ComposableSingletons$FmTextKt {
    public static final ComposableSingletons$FmTextKt INSTANCE = new ComposableSingletons$FmTextKt();
    /**
     * Made by composableLambdaInstance, so it keeps no scopes and its block is never swapped;
     * every invocation runs preview in a restart group of this key.
     */
    private static final Function2<Composer, Integer, Unit> previewContent =
        ComposableLambdaKt.composableLambdaInstance(-1720253852, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$FmTextKt::preview);

    private ComposableSingletons$FmTextKt() {
    }

    public final Function2<Composer, Integer, Unit> getPreviewContent() {
        return previewContent;
    }

    private static Unit preview(Composer composer, int changed) {
        FmTextKt.renderStyledString("FmText", null, null, null, null, 0L, 0, false, null, null, null, 0.0F, composer, 0, 0, 0xffe);
        FmTextKt.renderRichText(null, java.util.Arrays.asList(new ContentPart("Fm", true), new ContentPart("Text", false)), null, 0L,
            null, null, null, 0L, 0, composer, 0, 0x1fd);
        return Unit.INSTANCE;
    }
}
