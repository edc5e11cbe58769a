/*
 * The callback set an article row calls into; every method has an empty default, so a list
 * implements only the events it handles and the others are dropped without effect.
 */
package unnamed;

import com.renvavel.feedme.core.PlayData;
import com.renvavel.feedme.rss.bo.Item;

import unnamed.ArticleListState.RenderItem2;

/**
 * What an article row (ArticleLayoutNKt) tells the list: it was swiped away (onDismiss, the fast
 * action), a picture of its strip was tapped or held, its audio is to be played, paused or fetched,
 * its article is to be added to the play list (onItemChanged), its video opened (onTitleChanged:
 * link and poster). Each does nothing unless the list says otherwise.
 */
public interface ArticleItemActions {
    default void onDismiss() {
    }

    default void onItemChanged(Item item) {
    }

    /**
     * Receives both the tapped strip picture and the row it belongs to.
     */
    default void onItemClick(ScrollModel mediaItem, RenderItem2 item) {
    }

    default void onItemLongClick(ScrollModel mediaItem, RenderItem2 item) {
    }

    default void onPause() {
    }

    default void onPlay(Item item, PlayData playData) {
    }

    default void onRefresh() {
    }

    /**
     * ArticleLayout7 calls this with the article link (empty when the article has none) and the
     * row's picture URL.
     */
    default void onTitleChanged(String url, String poster) {
    }
}
