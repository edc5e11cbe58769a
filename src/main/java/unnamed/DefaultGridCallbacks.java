/*
 * A GridCallbacks implementation whose eight overrides each forward to the interface's own default
 * method through GridCallbacks.super and add nothing of their own. The preview in NinePalaceGridKt
 * passes a new instance of it, so taps there get whatever those defaults do.
 */
package unnamed;

import com.renvavel.feedme.core.PlayData;
import com.renvavel.feedme.rss.bo.Item;

/* compiled from: NinePalaceGrid.kt */
public final class DefaultGridCallbacks implements GridCallbacks {

    /**
     * Every override below follows this pattern; giving one a body changes behaviour only for
     * users of this class.
     */
    @Override
    public void onClear() {
        GridCallbacks.super.onClear();
    }

    @Override
    public void onImageClick(MediaItem mediaItem, ArticleListState.RenderItem2 renderItem) {
        GridCallbacks.super.onImageClick(mediaItem, renderItem);
    }

    @Override
    public void onImageLongClick(MediaItem mediaItem, ArticleListState.RenderItem2 renderItem) {
        GridCallbacks.super.onImageLongClick(mediaItem, renderItem);
    }

    @Override
    public void onItemDetail(Item item) {
        GridCallbacks.super.onItemDetail(item);
    }

    @Override
    public void onItemPlay(Item item, PlayData playData) {
        GridCallbacks.super.onItemPlay(item, playData);
    }

    @Override
    public void onMediaAction(String url, String thumbnail) {
        GridCallbacks.super.onMediaAction(url, thumbnail);
    }

    @Override
    public void onPause() {
        GridCallbacks.super.onPause();
    }

    @Override
    public void onPlay() {
        GridCallbacks.super.onPlay();
    }
}
