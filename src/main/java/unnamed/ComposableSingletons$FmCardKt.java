/*
 * Builds one preview lambda, held in lambda1 and returned unchanged by getLambda1$app_release. Its
 * outer block calls FmCardKt.renderCard and passes it an inner block whose FmText prints "Card".
 * Each block goes through aj5.c with its own key.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The composable singletons of FmCardKt: the preview's content, a card with a line of text. */
final class ComposableSingletons$FmCardKt {
    static final ComposableSingletons$FmCardKt INSTANCE = new ComposableSingletons$FmCardKt();

    private final Object lambda1 = aj5.c(251518371, false, (okc<f56, Integer, qnv>) (composer, changed) -> {
        FmCardKt.renderCard(null, null, 0L, null, 0.0F, 0L,
                (Function3) aj5.c(251518372, false, (Function3<xv2, f56, Integer, qnv>) (scope, inner, innerChanged) -> {
                    unnamed.join.FmTextKt.FmText("Card", null, TextSize.MEDIUM, null, null, 0L, 0, false, null, null, null, 0.0F,
                            inner, 6, 0, 4090);
                    return qnv.a;
                }), composer, 0, 63);
        return qnv.a;
    });

    Object getLambda1$app_release() {
        return lambda1;
    }
}
