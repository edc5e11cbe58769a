/*
 * Holds the search bar's UI state in a flow and passes user actions on as one-shot events through
 * LiveData. Each state setter reads the current SearchBarState, builds a copy with one field
 * changed, and swaps it in with compareAndSet. It retries until no other writer has changed the
 * state in between, so concurrent setters do not overwrite each other's change. Item selections,
 * submitted queries and text changes are posted as SearchBarEvent values. Observers read them
 * through the read-only event field and read the state through getUiState.
 */
package com.renvavel.feedme.ui.searchbar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.base.BaseViewModel;

import unnamed.Flow2;
import unnamed.FlowFactory;
import unnamed.MutableFlow2;
import unnamed.SearchBarState;
import unnamed.SearchType;
import unnamed.StateFlowFactory;

public final class SearchBarViewModel extends BaseViewModel {

    /**
     * Writable side of event: the post methods below write to it, and event exposes the same
     * object typed as read-only LiveData.
     */
    public final MutableLiveData<SearchBarEvent> _event;
    public final MutableFlow2<SearchBarState> _state;
    public final Core core;
    public final LiveData<SearchBarEvent> event;
    public final Flow2<SearchBarState> state;

    public static final int $stable = 8;

    public SearchBarViewModel(Core ext) {
        super();
        this.core = ext;
        // The mask 31 has its five low bits set, one for each constructor argument, so every
        // placeholder argument here is marked to take its default value.
        this._state = StateFlowFactory.create(new SearchBarState(null, false, false, null, null, 31, null));
        this.state = FlowFactory.asFlow(this._state);
        // Starts with a null value, so an observer that attaches before any post receives null
        // first and must handle it.
        this._event = new MutableLiveData<>(null);
        this.event = this._event;
    }

    public final Core getCore() {
        return this.core;
    }

    public final LiveData<SearchBarEvent> getEvent() {
        return this.event;
    }

    public final Flow2<SearchBarState> getUiState() {
        return this.state;
    }

    public final void postItem(SearchType searchItem) {
        // postValue hands the event to the main thread, so if several events are posted before it
        // runs, observers receive only the last one.
        this._event.postValue(new SearchBarEvent.ItemSelected(searchItem));
    }

    public final void postQueryItem(String str, SearchType searchItem) {
        this._event.postValue(new SearchBarEvent.TextSubmitted(str, searchItem));
    }

    public final void postTextChange(String str) {
        this._event.postValue(new SearchBarEvent.TextChanged(str));
    }

    public final void setActive(boolean z) {
        MutableFlow2<SearchBarState> flow = this._state;
        while (true) {
            // The value is re-read on every pass because a failed compareAndSet means another
            // writer changed the state, and the copy must then be rebuilt from the fresh value.
            Object prevValue = flow.getValue();
            SearchBarState prevState = (SearchBarState) prevValue;
            // Mask 27 (binary 11011) leaves only bit 2 clear. By the copy$default rule used in
            // this code, where a set bit keeps the old field, only the third field takes z and the
            // rest carry over from prevState.
            if (flow.compareAndSet(prevState, SearchBarState.copy$default(prevState, null, false, z, null, null, 27, null))) {
                break;
            }
        }
    }

    public final void setExpanded(boolean z) {
        MutableFlow2<SearchBarState> flow = this._state;
        while (true) {
            Object prevValue = flow.getValue();
            SearchBarState prevState = (SearchBarState) prevValue;
            // Mask 29 (binary 11101) clears only bit 1, so only the second field takes z.
            if (flow.compareAndSet(prevState, SearchBarState.copy$default(prevState, null, z, false, null, null, 29, null))) {
                break;
            }
        }
    }

    public final void setQuery(String str) {
        MutableFlow2<SearchBarState> flow = this._state;
        while (true) {
            Object prevValue = flow.getValue();
            SearchBarState prevState = (SearchBarState) prevValue;
            // Mask 30 (binary 11110) clears only bit 0, so only the first field takes str.
            // setSearchText writes that same field in the same way.
            if (flow.compareAndSet(prevState, SearchBarState.copy$default(prevState, str, false, false, null, null, 30, null))) {
                break;
            }
        }
    }

    public final void setSearchText(String str) {
        MutableFlow2<SearchBarState> flow = this._state;
        while (true) {
            Object prevValue = flow.getValue();
            SearchBarState prevState = (SearchBarState) prevValue;
            if (flow.compareAndSet(prevState, SearchBarState.copy$default(prevState, str, false, false, null, null, 30, null))) {
                break;
            }
        }
    }

    public final void updateState(SearchBarState searchBarState) {
        MutableFlow2<SearchBarState> flow = this._state;
        // retry until the swap wins against concurrent updates
        while (true) {
            SearchBarState prevState = flow.getValue();
            // The new state replaces the old one as a whole, so a field that a setter changed just
            // before this swap is overwritten.
            if (flow.compareAndSet(prevState, searchBarState)) {
                break;
            }
        }
    }
}
