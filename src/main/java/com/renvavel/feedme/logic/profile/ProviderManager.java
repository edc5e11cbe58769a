/*
 * Creates one store per kind of provider data and points them all at a provider at once. Construct
 * it, then call init before using any store. Calling init again with another id retargets every
 * store, and the caching stores shown (feed config, daily state, cursor) drop what they cached.
 */
package com.renvavel.feedme.logic.profile;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.logic.profile.file.FeedConfigIO;
import com.renvavel.feedme.logic.profile.file.HighlighterIO;
import com.renvavel.feedme.logic.profile.file.PreferenceIO;
import com.renvavel.feedme.logic.profile.file.StateIO;
import com.renvavel.feedme.logic.profile.sp.CursorIO;
import com.renvavel.feedme.logic.profile.sp.SyncInfoIO;
import com.renvavel.feedme.logic.profile.sp.TokenIO;

public class ProviderManager {
    private Core core;

    // xml
    public TokenIO tokenIO;
    public SyncInfoIO syncInfoIO;
    public CursorIO cursorIO;

    // files
    public FeedConfigIO feedConfigIO;
    public StateIO stateIO;

    public PreferenceIO preferenceIO;
    public HighlighterIO highlighterIO;

    public String providerId;

    public ProviderManager(Core core) {
        this.core = core;
        tokenIO = new TokenIO(core);
        syncInfoIO = new SyncInfoIO(core);
        cursorIO = new CursorIO(core);

        feedConfigIO = new FeedConfigIO(core);
        stateIO = new StateIO(core);

        preferenceIO = new PreferenceIO(core);
        highlighterIO = new HighlighterIO(core);
    }

    /**
     * The raw id is kept here, null included, while each store turns null into an empty string.
     */
    public void init(String providerId) {
        this.providerId = providerId;

        tokenIO.init(providerId);
        syncInfoIO.init(providerId);
        cursorIO.init(providerId);

        feedConfigIO.init(providerId);
        stateIO.init(providerId);

        preferenceIO.init(providerId);
        highlighterIO.init(providerId);
    }
}
