/*
 * Forwards a value to an observer only if setValue ran after that observer subscribed. Each
 * registered observer is wrapped once in a WrappedObserver and kept in observerWrappers. setValue
 * marks every wrapper pending before dispatching, and a wrapper forwards one delivery per mark.
 * removeObserver accepts either the wrapper or the original observer.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;

/**
 * Wraps every observer once, so that observers only get values set after they subscribed.
 */
public class ObserverTrackingLiveData<T> extends MediatorLiveData<T> {
    public static final int $stable = 8;
    /**
     * Holds one wrapper per distinct observer instance; observe, observeForever and removeObserver
     * search it linearly.
     */
    public final wv0<WrappedObserver<? super T>> observerWrappers = new wv0<>(0, 1, null);

    /**
     * Forwards a value only when it was marked pending by setValue.
     */
    public static final class WrappedObserver<T> implements Observer<T> {
        public boolean pending;
        public final Observer<T> observer;

        public WrappedObserver(Observer<T> observer) {
            this.observer = observer;
        }

        public final Observer<T> getObserver() {
            return this.observer;
        }

        public final void markPending() {
            this.pending = true;
        }

        @Override
        public void onChanged(T t) {
            // pending is cleared before forwarding, so a second delivery of the same value, with
            // no setValue in between, is dropped.
            if (this.pending) {
                this.pending = false;
                this.observer.onChanged(t);
            }
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Matching uses identity on the wrapped observer. If an observer is already registered,
        // even under another owner, the call returns without registering it again.
        Iterator iterator = this.observerWrappers.iterator();
        Object existing;
        do {
            if (!iterator.hasNext()) {
                existing = null;
                break;
            }
            existing = iterator.next();
        } while (((WrappedObserver) existing).getObserver() != observer);
        if ((WrappedObserver) existing != null) {
            return;
        }
        WrappedObserver wrapper = new WrappedObserver<>(observer);
        this.observerWrappers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        Iterator iterator = this.observerWrappers.iterator();
        Object existing;
        do {
            if (!iterator.hasNext()) {
                existing = null;
                break;
            }
            existing = iterator.next();
        } while (((WrappedObserver) existing).getObserver() != observer);
        if ((WrappedObserver) existing != null) {
            return;
        }
        WrappedObserver wrapper = new WrappedObserver<>(observer);
        this.observerWrappers.add(wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // A wrapper passed directly is removed only if it is still listed. Otherwise the list is
        // searched for a wrapper of the given observer. Only the first match is removed, and
        // nothing reaches super if none matches.
        if (observer instanceof WrappedObserver && this.observerWrappers.remove(observer)) {
            super.removeObserver(observer);
            return;
        }
        Iterator iterator = this.observerWrappers.iterator();
        while (iterator.hasNext()) {
            WrappedObserver wrapper = (WrappedObserver) iterator.next();
            if (yse.g(wrapper.getObserver(), observer)) {
                iterator.remove();
                super.removeObserver(wrapper);
                break;
            }
        }
    }

    @Override
    public void setValue(T value) {
        Iterator iterator = this.observerWrappers.iterator();
        while (iterator.hasNext()) {
            ((WrappedObserver) iterator.next()).markPending();
        }
        super.setValue(value);
    }
}
