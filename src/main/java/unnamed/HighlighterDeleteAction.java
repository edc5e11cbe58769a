/*
 * Holds a view model and one highlighter so a row's delete can be fired as a no-argument function;
 * invoke calls delete, which asks the model to remove entries by the highlighter's word rather
 * than by the object itself.
 */
package unnamed;

import com.renvavel.feedme.entry.highlighter.Highlighter;
import com.renvavel.feedme.ui.highlighter.HighlighterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HighlighterDeleteAction implements Function0<Unit> {
    public final Highlighter highlighter;
    public final HighlighterViewModel model;

    public HighlighterDeleteAction(HighlighterViewModel highlighterViewModel, Highlighter highlighter) {
        this.model = highlighterViewModel;
        this.highlighter = highlighter;
    }

    public final void delete() {
        this.model.removeByWord(this.highlighter.getWord());
    }

    @Override
    public Unit invoke() {
        delete();
        return Unit.INSTANCE;
    }
}
