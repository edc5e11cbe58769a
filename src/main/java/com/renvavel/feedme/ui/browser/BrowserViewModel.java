/*
 * Lets the browser save a highlighter through a HighlighterRepository. The repository is built
 * from the view model's Core only on first use, through a lazy value set up in the constructor,
 * and saveHighlighter passes the highlighter straight to the repository's save.
 */
package com.renvavel.feedme.ui.browser;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.entry.highlighter.Highlighter;
import com.renvavel.feedme.ui.base.BaseViewModel;

import unnamed.HighlighterRepository;
import unnamed.Lazies;
import unnamed.LazyValue;

public final class BrowserViewModel extends BaseViewModel {

    public static final int stable = 8;
    public final Core core;

    public BrowserViewModel(Core core) {
        this.core = core;
        // createRepository reads model.core, so core must already be assigned when this lazy value
        // is first read; the line above does that.
        repositoryLazy = Lazies.lazy(() -> createRepository(this));
    }

    public final Core getCore() {
        return core;
    }

    public final LazyValue repositoryLazy;
    private final HighlighterRepository getRepository() {
        return (HighlighterRepository) this.repositoryLazy.getValue();
    }
    public static HighlighterRepository createRepository(BrowserViewModel model) {
        return new HighlighterRepository(model.core);
    }

    public final void saveHighlighter(Highlighter highlighter) {
        this.getRepository().save(highlighter);
    }
}
