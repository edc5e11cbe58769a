package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.WindowHost;

/**
 * Menu action that shows the article page's view options (font, size, margin, line height, indent, alignment).
 */
public final class ViewForArticleAction extends BaseAction {
   public static final int $stable = 8;

   public ViewForArticleAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_visibility, R.drawable.ic_visibility_white);
   }

   @Override
   public int getName() {
      return R.string.ui_view;
   }

   @Override
   public void onActive() {
      Fragment fragment = this.getFragment();
      ArticlesFragment articlesFragment;
      // Checked cast: in any other fragment nothing happens. The icon and label match
      // ViewForListAction, which shows the list's view options.
      if (fragment instanceof ArticlesFragment) {
         articlesFragment = (ArticlesFragment)fragment;
      } else {
         articlesFragment = null;
      }

      if (articlesFragment != null) {
         articlesFragment.showArticleStyleSheet();
      }

   }
}
