/*
 * Menu action that hands the current article to the data loader's playAndStop. It builds the play
 * data the same way as PlayNextAction and passes the item id, that data and the host window.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.PlaybackController;
import unnamed.WindowHost;

public final class PlaySingleAction extends BaseAction {
   public static final int $stable = 8;

   public PlaySingleAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_play_single, R.drawable.ic_play_single_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.action_play_single;
   }

   @Override
   public void onActive() {
      // The cast is unchecked, so any other fragment type throws ClassCastException here; the
      // false argument to fromItem matches PlayNextAction.
      Item item = ((ArticlesFragment)this.getFragment()).getCurrentItem();
      this.getCore().getDataLoader().playAndStop(item.getId(), PlaybackController.PlayDataFactory.fromItem(item, this.getCore(), false), this.getActivity());
   }
}
