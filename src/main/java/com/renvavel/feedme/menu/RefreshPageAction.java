/*
 * Menu action that asks the ArticlesFragment to show its mobilizer chooser. The fragment cast is
 * unchecked, so the action must be attached to an ArticlesFragment or onActive throws
 * ClassCastException.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.WindowHost;

public final class RefreshPageAction extends BaseAction {
   public static final int $stable = 8;

   public RefreshPageAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_refresh, R.drawable.ic_refresh_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.action_refresh_page;
   }

   @Override
   public void onActive() {
      ((ArticlesFragment)this.getFragment()).showMobilizerChooser();
   }
}
