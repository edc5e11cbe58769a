/*
 * Binds one highlighter to a click callback so the pair can be run later as a no-argument
 * function; invoke calls click, which passes the stored highlighter to onClick, then returns Unit.
 */
package unnamed;

import com.renvavel.feedme.entry.highlighter.Highlighter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HighlighterClickAction implements Function0<Unit> {
    public final Function1<Highlighter, Unit> onClick;
    public final Highlighter highlighter;

    public HighlighterClickAction(Function1<? super Highlighter, Unit> onClick, Highlighter highlighter) {
        this.onClick = (Function1<Highlighter, Unit>) onClick;
        this.highlighter = highlighter;
    }

    public final void click() {
        this.onClick.invoke(this.highlighter);
    }

    @Override
    public Unit invoke() {
        click();
        return Unit.INSTANCE;
    }
}
