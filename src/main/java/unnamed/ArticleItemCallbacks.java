/*
 * Overrides eight ArticleItemActions callbacks, and each one forwards its arguments unchanged to
 * the interface's own default body through ArticleItemActions.super. The class holds no state and
 * adds no logic, so it gives callers a concrete, stateless object to pass wherever an
 * ArticleItemActions is expected.
 */
package unnamed;

import com.renvavel.feedme.core.PlayData;
import com.renvavel.feedme.rss.bo.Item;

import unnamed.ArticleListState.RenderItem2;

public final class ArticleItemCallbacks implements ArticleItemActions {
    @Override
    public void onDismiss() {
        // Every override follows this pattern: the super call runs the interface default
        // explicitly, so dropping a call would lose whatever that default does.
        ArticleItemActions.super.onDismiss();
    }

    @Override
    public void onItemChanged(Item item) {
        ArticleItemActions.super.onItemChanged(item);
    }

    @Override
    public void onItemClick(ScrollModel mediaItem, RenderItem2 item) {
        ArticleItemActions.super.onItemClick(mediaItem, item);
    }

    @Override
    public void onItemLongClick(ScrollModel mediaItem, RenderItem2 item) {
        ArticleItemActions.super.onItemLongClick(mediaItem, item);
    }

    @Override
    public void onPause() {
        ArticleItemActions.super.onPause();
    }

    @Override
    public void onPlay(Item item, PlayData playData) {
        ArticleItemActions.super.onPlay(item, playData);
    }

    @Override
    public void onRefresh() {
        ArticleItemActions.super.onRefresh();
    }

    @Override
    public void onTitleChanged(String str, String str2) {
        ArticleItemActions.super.onTitleChanged(str, str2);
    }
}
