/*
 * Menu action that scrolls the article web view forward in an ArticlesFragment; its icon and name
 * come from the sideDown styleable entry and the action_down string.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.WindowHost;

public final class ScrollDetailDownAction extends BaseAction {
   public static final int $stable = 8;

   public ScrollDetailDownAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_sideDown, R.drawable.ic_keyboard_arrow_down_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.action_down;
   }

   @Override
   public void onActive() {
      Fragment fragment = this.getFragment();
      ArticlesFragment articlesFragment;
      // Checked cast, unlike the item actions: with any other fragment, or a null one, onActive
      // does nothing instead of throwing.
      if (fragment instanceof ArticlesFragment) {
         articlesFragment = (ArticlesFragment)fragment;
      } else {
         articlesFragment = null;
      }

      if (articlesFragment != null) {
         articlesFragment.scrollWebViewForward();
      }
   }
}
