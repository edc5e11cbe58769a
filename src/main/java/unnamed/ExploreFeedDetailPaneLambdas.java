/*
 * Supplies the callbacks that the explore feed detail pane passes to its lazy list, its observer
 * effect and its preview. The list asks by index: ItemKeys and ItemContentTypes look up the item
 * in the list they were given and hand it to the pane's key or content-type function, while
 * ItemContent draws that item's row. ObserverDisposer removes the observer the pane added, and
 * PreviewSingletons keeps one preview body for reuse.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.renvavel.feedme.ui.explore.ExploreFeedViewModel;
import com.renvavel.rssparser.Rss;

import java.util.List;

/*
 * The classes the compiler made for the lambdas of ExploreFeedDetailPaneKt that the pane names:
 * the lazy list's keys, content types and item content, and the disposer of the channel observer.
 */

/** The content type of every item: none. */
final class ExploreFeedDetailPaneKt$DefaultContentType implements Callback<Object, Object> {
    static final ExploreFeedDetailPaneKt$DefaultContentType INSTANCE = new ExploreFeedDetailPaneKt$DefaultContentType();

    @Override
    public Object invoke(Object item) {
        // Returning null for every item puts all rows under one content type, so any row's slot
        // can be reused for any other.
        return null;
    }
}

/** The key of the item at an index. */
final class ExploreFeedDetailPaneKt$ItemKeys implements Callback<Integer, Object> {
    /**
     * Maps an item to its key; the index must fall within list, or list.get throws.
     */
    private final Callback<Object, Object> keyOf;
    private final List<?> list;

    ExploreFeedDetailPaneKt$ItemKeys(Callback keyOf, List list) {
        this.keyOf = keyOf;
        this.list = list;
    }

    @Override
    public Object invoke(Integer index) {
        return keyOf.invoke(list.get(index));
    }
}

/** The content type of the item at an index. */
final class ExploreFeedDetailPaneKt$ItemContentTypes implements Callback<Integer, Object> {
    /**
     * Maps an item to its content type, such as DefaultContentType; it is looked up by index in
     * the same way as the keys.
     */
    private final Callback<Object, Object> contentType;
    private final List<?> list;

    ExploreFeedDetailPaneKt$ItemContentTypes(Callback contentType, List list) {
        this.contentType = contentType;
        this.list = list;
    }

    @Override
    public Object invoke(Integer index) {
        return contentType.invoke(list.get(index));
    }
}

/** The row of the item at an index: a click opens it, the play button plays it. */
final class ExploreFeedDetailPaneKt$ItemContent implements Callback4<Object, Integer, UiComposer, Integer, UnitResult> {
    private final List<Rss.Channel.Item> list;
    private final boolean loadImages;
    private final Callback<Rss.Channel.Item, ?> onItemClick;
    private final Callback<Rss.Channel.Item, ?> onItemPlay;

    ExploreFeedDetailPaneKt$ItemContent(List list, boolean loadImages, Callback onItemClick, Callback onItemPlay) {
        this.list = list;
        this.loadImages = loadImages;
        this.onItemClick = onItemClick;
        this.onItemPlay = onItemPlay;
    }

    @Override
    public UnitResult invoke(Object scope, Integer index, UiComposer composer, Integer changed) {
        Rss.Channel.Item item = list.get(index);
        // Each row gets fresh lambdas that capture its own item, so a click or a play reports the
        // item that was drawn in that row.
        ExploreFeedDetailPaneKt.ExploreFeedItemRow(item, loadImages, () -> {
            onItemClick.invoke(item);
            return UnitResult.INSTANCE;
        }, () -> {
            onItemPlay.invoke(item);
            return UnitResult.INSTANCE;
        }, composer, 0, 0);
        return UnitResult.INSTANCE;
    }
}

/** Removes the observer the pane put on the model's channel. */
final class ExploreFeedDetailPaneKt$ObserverDisposer implements EffectDisposer {
    private final ExploreFeedViewModel model;
    private final Observer<Rss.Channel> observer;

    ExploreFeedDetailPaneKt$ObserverDisposer(ExploreFeedViewModel model, Observer observer) {
        this.model = model;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Must receive the same observer instance that the pane added, or the channel keeps
        // notifying it.
        model.getChannel().removeObserver(observer);
    }
}

/** The preview's content (the compiler's composable singletons of the pane): the detail of a sample feed. */
final class PreviewSingletons {
    static final PreviewSingletons INSTANCE = new PreviewSingletons();

    /**
     * Built once, when INSTANCE is created, and reused for every render of the preview.
     */
    private final Object previewContent = ComposableLambdas.instance(-1, false,
            (Callback2<UiComposer, Integer, UnitResult>) (composer, changed) -> {
                // The sample channel has a title, a description and an empty item list.
                ExploreFeedDetailPaneKt.ExploreFeedDetailView(new Rss.Channel("Preview", null, null, "https://example.com/feed",
                        "A sample feed", null, "feed/https://example.com/feed", new java.util.ArrayList<>()), true, false, false,
                        "Subscribe", null, null, null, composer, 0, 0xe0);
                return UnitResult.INSTANCE;
            });

    Object getPreviewContent() {
        return previewContent;
    }
}
