/*
 * Menu action that queues the article shown in an ArticlesFragment to play next. onActive reads
 * the current item and builds its play data through PlaybackController.PlayDataFactory with the
 * core object. It then passes the item id and that data to the data loader's playNext.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.PlaybackController;
import unnamed.WindowHost;

public final class PlayNextAction extends BaseAction {
   public static final int $stable = 8;

   public PlayNextAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_play_next, R.drawable.ic_play_next_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.action_play_next;
   }

   @Override
   public void onActive() {
      // Unchecked cast: the action must be built with an ArticlesFragment, or onActive throws
      // ClassCastException.
      Item item = ((ArticlesFragment)this.getFragment()).getCurrentItem();
      this.getCore().getDataLoader().playNext(item.getId(), PlaybackController.PlayDataFactory.fromItem(item, this.getCore(), false), this.getActivity());
   }
}
