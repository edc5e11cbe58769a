/*
 * Pairs a LiveData with the observer that subscribeObserver added, so disposing the effect removes
 * exactly that observer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveDataObserverHandle implements DisposableEffectResult {
    public final LiveData data;
    public final Observer observer;

    public LiveDataObserverHandle(LiveData data, Observer observer) {
        this.data = data;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.data.removeObserver(this.observer);
    }
}
