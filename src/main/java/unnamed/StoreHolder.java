/*
 * Keeps an initial Store and the latest result of reducing it. dispatch runs initialStore.reduce
 * with a mergeState callback. One fresh MutableFlags is shared across all callback calls in that
 * reduce, so each call's outcome depends on the comparison made in the call before it.
 */
package unnamed;

public final class StoreHolder {
    public final Store initialStore;
    public Store currentStore;

    public StoreHolder(Store initialStore) {
        this.initialStore = initialStore;
        this.currentStore = initialStore;
    }

    public static Store.Entry mergeState(ReducerState.MutableFlags flags,
                                         Store.Entry source,
                                         StoreState additionalState,
                                         Store.Entry target) {
        // Replaces target only when flags.changed is true, target holds a StoreState, and its key
        // and meta are the same objects as source's (compared with ==, not equals). The
        // replacement keeps target's key and meta and uses additionalState, or a StoreState built
        // from defaults when that is null.
        Store.Entry merged = flags.changed
                && target.getState() instanceof StoreState
                && target.getKey() == source.getKey()
                && target.getMeta() == source.getMeta()
                ? new Store.Entry<>(
                additionalState == null ? new StoreState(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535, null) : additionalState,
                target.getKey(),
                target.getMeta())
                : target;
        // Updated after the decision above, so it steers the next call rather than this one.
        flags.changed = Equality.differs(source, target);
        return merged;
    }

    public final Store getCurrentStore() {
        return currentStore;
    }

    public final void setCurrentStore(Store store) {
        this.currentStore = store;
    }

    public final void dispatch(Store.Entry<StoreAction> sourceEntry, StoreState additionalState) {
        ReducerState.MutableFlags flags = new ReducerState.MutableFlags();
        // Each dispatch reduces initialStore, not currentStore, so its result replaces the
        // previous dispatch's result rather than building on it.
        currentStore = initialStore.reduce(current -> mergeState(flags, sourceEntry, additionalState, current));
    }
}
