/*
 * Function objects for the explore list. Two of them give each result's content type, one draws
 * the row at an index, and Callbacks holds the four preview bodies. itemsContentType and
 * itemsContent both read a result from their list by index, so any index the lazy list passes must
 * lie inside that list. A row reads the search type from the ExploreUiState it was built with, so
 * every row of one build shares that type. The previews pass Callbacks.noop for every callback, so
 * a tap in them does nothing.
 */
package unnamed;

import com.renvavel.feedme.ui.explore.list.ExploreResult;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/*
 * The classes the compiler made for the lambdas of ExploreListPaneKt that the pane names: the lazy
 * list's content types and item content.
 */

/** The content type of every result: none. */
final class ExploreListPaneKt$itemsDefaultContentType implements Function1<Object, Object> {
    /**
     * One shared instance serves every list, because the function keeps no state.
     */
    static final ExploreListPaneKt$itemsDefaultContentType INSTANCE = new ExploreListPaneKt$itemsDefaultContentType();

    @Override
    public Object invoke(Object item) {
        // Returns null for every item, so all results get the same content type.
        return null;
    }
}

/** The content type of the result at an index. */
final class ExploreListPaneKt$itemsContentType implements Function1<Integer, Object> {
    /**
     * The function that is asked for a result's type; its answer is returned unchanged.
     */
    private final Function1<Object, Object> contentType;
    private final List<?> items;

    ExploreListPaneKt$itemsContentType(Function1 contentType, List items) {
        this.contentType = contentType;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        // Looks up the result first, then asks contentType. An index outside items throws from
        // List.get; for example, index 3 of a three-item list throws.
        return contentType.invoke(items.get(index));
    }
}

/** The row of the result at an index, with the buttons of the search type. */
final class ExploreListPaneKt$itemsContent implements Function4<Object, Integer, f56, Integer, qnv> {
    /**
     * Read by index on every call: this is the list the row was built with, not a later one.
     */
    private final List<ExploreResult> items;
    private final ExploreUiState state;
    private final Function1 onResultClick;
    private final Function1 onSubscribe;
    private final Function1 onPlay;

    ExploreListPaneKt$itemsContent(List items, ExploreUiState state, Function1 onResultClick, Function1 onSubscribe, Function1 onPlay) {
        this.items = items;
        this.state = state;
        this.onResultClick = onResultClick;
        this.onSubscribe = onSubscribe;
        this.onPlay = onPlay;
    }

    @Override
    public qnv invoke(Object scope, Integer index, f56 composer, Integer changed) {
        // Neither the scope nor the changed flags are forwarded. The row gets the result, the
        // search type, the three callbacks and 0 as its flags.
        ExploreListPaneKt.invokeResultItem(items.get(index), state.getType(), onResultClick, onSubscribe, onPlay, composer, 0);
        return qnv.a;
    }
}

/** The previews' contents (the compiler's composable singletons of the pane): tips, loading, nothing found, results. */
final class Callbacks {
    /**
     * The single instance; its four preview bodies are built once, when the class loads.
     */
    static final Callbacks INSTANCE = new Callbacks();

    /**
     * Ignores its argument and returns qnv.a, so one method reference fits every Function1 the
     * previews need.
     */
    private static qnv noop(Object value) {
        return qnv.a;
    }

    /**
     * Each of the four bodies gets its own key, -1 to -4.
     */
    private final Object tips = aj5.c(-1, false, (okc<f56, Integer, qnv>) (composer, changed) -> {
        TipsViewKt.TipsView(null, true, (Function1<String, qnv>) Callbacks::noop, composer, 0, 1);
        return qnv.a;
    });

    private final Object loading = aj5.c(-2, false, (okc<f56, Integer, qnv>) (composer, changed) -> {
        LoadingViewKt.LoadingView(0, composer, 0, 1);
        return qnv.a;
    });

    private final Object noData = aj5.c(-3, false, (okc<f56, Integer, qnv>) (composer, changed) -> {
        NoDataViewKt.NoDataView(null, composer, 0, 1);
        return qnv.a;
    });

    private final Object results = aj5.c(-4, false, (okc<f56, Integer, qnv>) (composer, changed) -> {
        // A single standard result with a feed URL, site URL, title and description, so the list
        // preview has one row to draw.
        ExploreResult sample = new ExploreResult(ExploreResult.TYPE_STANDARD, "feed/https://example.com/feed", null, "Example",
                120, 0, "https://example.com/feed", "https://example.com", "A sample feed", null, null, null, null);
        // Not loading, with a one-item list: this is the state that shows results rather than
        // tips, loading or nothing found.
        ExploreListPaneKt.exploreContent(new ExploreUiState(SearchType.Feed, false, java.util.Collections.singletonList(sample)),
                (Function1<ExploreResult, qnv>) Callbacks::noop, (Function1<ExploreResult, qnv>) Callbacks::noop,
                (Function1<ExploreResult, qnv>) Callbacks::noop, composer, 0);
        return qnv.a;
    });

    /**
     * Each getter returns the same stored object every time.
     */
    Object tips() {
        return tips;
    }

    Object loading() {
        return loading;
    }

    Object noData() {
        return noData;
    }

    Object results() {
        return results;
    }
}
