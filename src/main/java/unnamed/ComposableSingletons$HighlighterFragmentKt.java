/*
 * Supplies the items the highlighter list puts before its first row and after its last. Both are
 * composable lambdas built at class load, both run space, which adds a 16 dp spacer, and each is
 * read through its own getter.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The first and last items of the highlighter list (the compiler's singleton for
 * HighlighterFragment.kt, missing from the tree): a space above the first row and below the last.
 */
public final class ComposableSingletons$HighlighterFragmentKt {
    public static final ComposableSingletons$HighlighterFragmentKt INSTANCE = new ComposableSingletons$HighlighterFragmentKt();
    private static final Function3<LazyItemScope, Composer, Integer, Unit> leadingItem =
        ComposableLambdaKt.composableLambdaInstance(-1460185062, false, (Function3<LazyItemScope, Composer, Integer, Unit>) ComposableSingletons$HighlighterFragmentKt::space);
    /**
     * Same body as leadingItem under a different key, so the two items open restart groups of
     * different keys.
     */
    private static final Function3<LazyItemScope, Composer, Integer, Unit> trailingItem =
        ComposableLambdaKt.composableLambdaInstance(-1460185030, false, (Function3<LazyItemScope, Composer, Integer, Unit>) ComposableSingletons$HighlighterFragmentKt::space);

    private ComposableSingletons$HighlighterFragmentKt() {
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLeadingItem() {
        return leadingItem;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getTrailingItem() {
        return trailingItem;
    }

    /**
     * The spacer gets only a height on Modifier.Companion, so it adds 16 dp of vertical room and
     * no width; scope is not read.
     */
    private static Unit space(LazyItemScope scope, Composer composer, int changed) {
        SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 16.0F), composer, 6);
        return Unit.INSTANCE;
    }
}
