/*
 * Keeps the on/off state of four optional navigation items and applies toggles both to stored
 * preferences and to an observable state flow. The constructor seeds the flow from the current
 * main preferences. For each action type, onAction writes the preference through
 * PrefsChecker.update, updates only the matching field of the state with a compare-and-set loop,
 * and sends a ReloadUi event. Enabling the view filter can stop early with a ToIabEvent instead,
 * and disabling it also clears the account's view filter.
 */
package com.renvavel.feedme.ui.preference.settings.ui;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.base.Base2ViewModel;
import com.renvavel.feedme.ui.preference.MainPreferences;

import unnamed.PrefsChecker;
import unnamed.MutableFlow2;
import unnamed.Flow2;
import unnamed.NavItemState;
import unnamed.StateFlowFactory;
import unnamed.ErrorReporter;
import kotlin.Unit;
import unnamed.IabUnlock;
import unnamed.PageCursor;
import unnamed.IabManager;

public final class CustomNavItemViewModel extends Base2ViewModel<UiEvent> {

    public static final int stable = 8;
    public final Core core;
    /**
     * The mutable flow is written only inside this class; state exposes the same object to
     * observers.
     */
    public final MutableFlow2<NavItemState> mutableState;
    public final Flow2<NavItemState> state;

    public CustomNavItemViewModel(Core core) {
        MutableFlow2<NavItemState> a;
        this.core = core;
        // Starts with all four flags false; the loop below then overwrites them with the stored
        // preferences.
        a = StateFlowFactory.create(new NavItemState(false, false, false, false, 15, null));
        this.mutableState = a;
        this.state = a;
        MainPreferences main = core.getPreferences();
        MutableFlow2<NavItemState> flow = a;
        // Retries until compareAndSet succeeds, so a concurrent write between getValue and the
        // swap is not lost. The copy arguments run highlighter, playlist, tag, view filter.
        while (true) {
            NavItemState value = flow.getValue();
            NavItemState navItemState = (NavItemState) value;
            if (flow.compareAndSet(value, navItemState.copy(main.getHighlighter_show(), main.getPlaylist_show(), main.getTag_show(), main.getView_filter_show()))) {
                return;
            }
            flow = a;
        }
    }

    public final Core getCore() {
        return this.core;
    }

    public final Flow2<NavItemState> getState() {
        return this.state;
    }

    public final void onAction(final CustomNavItemAction action) {
        MutableFlow2<NavItemState> flow;
        NavItemState value;
        if (action instanceof CustomNavItemAction.ShowHighlighter) {
            // Order per branch: the preference is written first, then the state flow, then
            // ReloadUi is sent.
            PrefsChecker.update(this.core, prefs -> applyHighlighterShow(action, prefs));
            flow = this.mutableState;
            while (true) {
                value = flow.getValue();
                // Mask 14 (binary 1110) keeps the last three fields, so only the highlighter flag
                // changes and the false placeholders are ignored.
                if (flow.compareAndSet(value, NavItemState.copy$default((NavItemState) value, ((CustomNavItemAction.ShowHighlighter) action).isChecked(), false, false, false, 14, null))) {
                    break;
                }
            }
            sendEvent(UiEvent.ReloadUi.INSTANCE);
            return;
        }
        if (action instanceof CustomNavItemAction.ShowViewFilter) {
            // When enabling and canUnlock returns true, the action stops here: it sends ToIabEvent
            // and leaves preferences and state untouched.
            if (((CustomNavItemAction.ShowViewFilter) action).isChecked() && IabManager.INSTANCE.canUnlock(IabUnlock.VIEW_FILTER)) {
                sendEvent(UiEvent.ToIabEvent.INSTANCE);
                return;
            }
            PrefsChecker.update(this.core, prefs -> applyViewFilterShow(action, prefs));
            if (!((CustomNavItemAction.ShowViewFilter) action).isChecked()) {
                // Turning the filter off also sets the account's view filter to -1 and writes the
                // account back through core.
                PageCursor account = this.core.getAccount();
                account.setViewFilter(-1);
                this.core.setAccount(account);
            }
            flow = this.mutableState;
            while (true) {
                value = flow.getValue();
                // Mask 7 (binary 0111) keeps the first three fields and replaces only the view
                // filter flag.
                if (flow.compareAndSet(value, NavItemState.copy$default((NavItemState) value, false, false, false, ((CustomNavItemAction.ShowViewFilter) action).isChecked(), 7, null))) {
                    break;
                }
            }
            sendEvent(UiEvent.ReloadUi.INSTANCE);
            return;
        }
        if (action instanceof CustomNavItemAction.ShowTag) {
            PrefsChecker.update(this.core, prefs -> applyTagShow(action, prefs));
            flow = this.mutableState;
            while (true) {
                value = flow.getValue();
                // Mask 11 (binary 1011) leaves bit 2 clear, so only the tag flag is replaced.
                if (flow.compareAndSet(value, NavItemState.copy$default((NavItemState) value, false, false, ((CustomNavItemAction.ShowTag) action).isChecked(), false, 11, null))) {
                    break;
                }
            }
            sendEvent(UiEvent.ReloadUi.INSTANCE);
            return;
        }
        if (action instanceof CustomNavItemAction.ShowPlaylist) {
            PrefsChecker.update(this.core, prefs -> applyPlaylistShow(action, prefs));
            flow = this.mutableState;
            while (true) {
                value = flow.getValue();
                // Mask 13 (binary 1101) leaves bit 1 clear, so only the playlist flag is replaced.
                if (flow.compareAndSet(value, NavItemState.copy$default((NavItemState) value, false, ((CustomNavItemAction.ShowPlaylist) action).isChecked(), false, false, 13, null))) {
                    break;
                }
            }
            sendEvent(UiEvent.ReloadUi.INSTANCE);
            return;
        }
        // Reached by null or by any action outside the four known variants; no preference or state
        // changes and no event is sent.
        ErrorReporter.reportUnmatched();
    }

    /**
     * Each apply helper casts the action to the variant of its branch and copies its flag into the
     * matching preference; it is only called from that branch, so the cast holds.
     */
    public static Unit applyHighlighterShow(CustomNavItemAction action, MainPreferences prefs) {
        prefs.setHighlighter_show(((CustomNavItemAction.ShowHighlighter) action).isChecked());
        return Unit.INSTANCE;
    }

    public static Unit applyViewFilterShow(CustomNavItemAction action, MainPreferences prefs) {
        prefs.setView_filter_show(((CustomNavItemAction.ShowViewFilter) action).isChecked());
        return Unit.INSTANCE;
    }

    public static Unit applyTagShow(CustomNavItemAction action, MainPreferences prefs) {
        prefs.setTag_show(((CustomNavItemAction.ShowTag) action).isChecked());
        return Unit.INSTANCE;
    }

    public static Unit applyPlaylistShow(CustomNavItemAction action, MainPreferences prefs) {
        prefs.setPlaylist_show(((CustomNavItemAction.ShowPlaylist) action).isChecked());
        return Unit.INSTANCE;
    }
}
