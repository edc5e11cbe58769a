/*
 * Keeps the editable list of highlighters behind a LiveData. reload fills it from a lazily created
 * HighlighterRepository, and updateColor, updateHighlighter, addHighlighter and removeByWord edit
 * it, save the whole list with saveAll and set changed. Entries are matched by word. Add and
 * remove publish a new copy sorted by word, while updates change the existing objects in place
 * without posting a new value. Each edit does nothing until reload or another setValue has given
 * the LiveData a list.
 */
package com.renvavel.feedme.ui.highlighter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.entry.highlighter.Highlighter;
import com.renvavel.feedme.ui.base.BaseViewModel;

import java.util.Comparator;
import java.util.List;

import com.renvavel.utils.NumberUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import unnamed.CallErrors;
import unnamed.Callback;
import unnamed.CollectionErrors;
import unnamed.Equality;
import unnamed.HighlighterRepository;
import unnamed.ListUtil;

public final class HighlighterViewModel extends BaseViewModel {

    public static final int stable = 8;

    public final Core core;

    public HighlighterListener listener;
    /**
     * Set to true by every completed edit and never cleared in this class; setChanged lets callers
     * reset it.
     */
    public boolean changed;
    public final MutableLiveData<List<Highlighter>> mutableHighlights = new MutableLiveData();

    /**
     * Read-only view of mutableHighlights: the same object, typed as LiveData.
     */
    public final LiveData<List<Highlighter>> highlights;

    public HighlighterViewModel(Core core) {
        this.core = core;
        this.repositoryLazy = LazyKt.lazy(() -> createRepository(this));
        this.highlights = this.mutableHighlights;
    }

    public final Core getCore() {
        return core;
    }

    public final LiveData<List<Highlighter>> getHighlights() {
        return this.highlights;
    }

    public final int getCount() {
        List<Highlighter> value = this.mutableHighlights.getValue();
        // Zero when no list has been loaded yet.
        return NumberUtils.orZero(value != null ? value.size() : null);
    }

    public final boolean isChanged() {
        return this.changed;
    }

    public final void setChanged(boolean changed) {
        this.changed = changed;
    }

    public final Lazy repositoryLazy;

    public final void updateColor(int index, int color) {
        List<Highlighter> value = this.mutableHighlights.getValue();
        if (value != null) {
            // index must lie within the current list; the color is then applied through
            // updateHighlighter, which saves the full list.
            Highlighter h = value.get(index);
            if (h != null) {
                h.setColor(color);
                this.updateHighlighter(h);
            }
        }
    }

    public final void updateHighlighter(Highlighter highlighter) {
        List<Highlighter> value = this.mutableHighlights.getValue();
        if (value != null) {
            for (Highlighter obj : value) {
                // The first entry whose word equals the given one takes its color, enable and
                // showInNav values; the whole list is then saved and the method returns.
                if (Equality.areEqual(obj.getWord(), highlighter.getWord())) {
                    obj.setColor(highlighter.getColor());
                    obj.setEnable(highlighter.getEnable());
                    obj.setShowInNav(highlighter.getShowInNav());
                    HighlighterRepository repository = this.getRepository();
                    repository.saveAll(value);
                    this.changed = true;
                    return;
                }
            }
            // Reached only when no entry has a matching word.
            CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
        }
    }

    public final void addHighlighter(Highlighter highlighter) {
        List value = this.mutableHighlights.getValue();
        if (value != null) {
            // An existing entry with the same word is replaced by the new one.
            Callback<Highlighter, Boolean> filter = obj -> hasSameWord(highlighter, obj);
            // Removing before adding keeps one entry for this word. For example, adding a
            // highlighter for a word already in a three-entry list still leaves three entries,
            // with the new object in place of the old one.
            value.removeIf(element -> matches(filter, element));
            value.add(highlighter);
            // Observers receive a new list sorted by word, so they see a changed value; the
            // repository is given the edited list itself.
            this.mutableHighlights.setValue(ListUtil.toMutableList(ListUtil.sortedWith(value, new WordComparator())));
            this.getRepository().saveAll(value);
            this.changed = true;
        }
    }

    public final void removeByWord(final String word) {
        List value = this.mutableHighlights.getValue();
        if (value != null) {
            Callback<Highlighter, Boolean> filter = it -> hasWord(word, it);
            // Drops every entry with this word; an absent word leaves the list unchanged, but the
            // list is still saved and changed is still set.
            CollectionsKt.removeAll(value, filter);
            this.mutableHighlights.setValue(ListUtil.toMutableList(ListUtil.sortedWith(value, new WordSortComparator())));
            this.getRepository().saveAll(value);
            this.changed = true;
        }
    }

    public final void reload() {
        // Publishes a mutable copy of what the repository loads; the edit methods depend on this
        // because they remove and add in place.
        this.mutableHighlights.setValue(ListUtil.toMutableList(this.getRepository().loadAll()));
    }

    public final HighlighterRepository getRepository() {
        return (HighlighterRepository) this.repositoryLazy.getValue();
    }

    public static HighlighterRepository createRepository(HighlighterViewModel model) {
        return new HighlighterRepository(model.core);
    }

    public final void setListener(HighlighterListener listener) {
        this.listener = listener;
    }

    /**
     * Adapts a Callback that returns Boolean into the boolean test that removeIf needs.
     */
    public static final boolean matches(Callback function, Object p0) {
        return ((Boolean) function.invoke(p0)).booleanValue();
    }

    public static final boolean hasSameWord(Highlighter it, Highlighter obj) {
        return Equality.areEqual(obj.getWord(), it.getWord());
    }

    public static final boolean hasWord(String word, Highlighter it) {
        return Equality.areEqual(it.getWord(), word);
    }

    /**
     * Both comparators order highlighters by word with compareValues, which puts null words first;
     * this one serves removeByWord and WordComparator serves addHighlighter.
     */
    public static final class WordSortComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Highlighter) a).getWord(), ((Highlighter) b).getWord());
        }
    }

    public static final class WordComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Highlighter) a).getWord(), ((Highlighter) b).getWord());
        }
    }

    public interface HighlighterListener {
        // Bit 0 of mask means the highlighter argument was left out and defaults to null.
        static void onAdd$default(HighlighterListener listener, Highlighter highlighter, int mask, Object superCall) {
            if (superCall == null) {
                listener.onAdd((mask & 1) != 0 ? null : highlighter);
                return;
            }
            CallErrors.unsupported("Super calls with default arguments not supported in this target, function: add");
        }

        void onAdd(Highlighter highlighter);

        /**
         * Static bridge that passes the same arguments on to the interface's onAdd$default.
         */
        final class DefaultImpls {
            public static void onAdd$default(HighlighterListener listener, Highlighter highlighter, int mask, Object superCall) {
                HighlighterListener.onAdd$default(listener, highlighter, mask, superCall);
            }
        }
    }
}
