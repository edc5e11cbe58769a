/*
 * Captures a highlighter and its list position so a row click can be run later as a no-argument
 * function; invoke calls click, which boxes the index and passes both values to the two-argument
 * callback.
 */
package unnamed;

import com.renvavel.feedme.entry.highlighter.Highlighter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HighlighterIndexedClickAction implements Function0<Unit> {
    public final Function2<Highlighter, Integer, Unit> rowContent;
    public final int index;
    public final Highlighter highlighter;

    public HighlighterIndexedClickAction(Function2<? super Highlighter, ? super Integer, Unit> rowContent, Highlighter highlighter, int index) {
        this.rowContent = (Function2<Highlighter, Integer, Unit>) rowContent;
        this.highlighter = highlighter;
        this.index = index;
    }

    /**
     * The index is fixed at construction, so a row that moves needs a new holder to report its new
     * position.
     */
    public final void click() {
        this.rowContent.invoke(this.highlighter, Integer.valueOf(this.index));
    }

    @Override
    public Unit invoke() {
        click();
        return Unit.INSTANCE;
    }
}
