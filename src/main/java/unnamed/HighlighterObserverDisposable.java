/*
 * Ends the observation started in HighlighterContent: dispose fetches the model's highlight
 * LiveData again and detaches the stored observer, so it stops writing to the compose state.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.renvavel.feedme.ui.highlighter.HighlighterViewModel;
import androidx.compose.runtime.DisposableEffectResult;

public final class HighlighterObserverDisposable implements DisposableEffectResult {
    public final Observer observer;
    public final HighlighterViewModel model;

    public HighlighterObserverDisposable(HighlighterViewModel model, Observer observer) {
        this.model = model;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.model.getHighlights().removeObserver(this.observer);
    }
}
