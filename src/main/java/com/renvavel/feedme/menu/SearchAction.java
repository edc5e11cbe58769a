/*
 * Menu action that opens a text input dialog and passes the entered text to the ArticlesFragment
 * as its search query. onActive builds the dialog from three string resources and a callback, then
 * shows it on the host window. The fragment is looked up only when input arrives.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.InputDialog;
import unnamed.WindowHost;

public final class SearchAction extends BaseAction {
   public static final int $stable = 8;

   public SearchAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_search, R.drawable.ic_search_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.common_search;
   }

   @Override
   public void onActive() {
      InputDialog.Companion builder = InputDialog.companion;
      int title = R.string.common_search;
      int hint = R.string.search_desc;
      int positive = R.string.common_search;
      // The fourth argument is null; common_search is used for both the title and the positive
      // button.
      builder.newInstance(title, hint, positive, null, new InputDialog.Callback() {
         @Override
         public void onInput(String query) {
            // Looked up when the callback fires, not when the dialog opens; if the fragment is not
            // an ArticlesFragment at that point, the input is dropped without error.
            Fragment fragment = SearchAction.this.getFragment();
            ArticlesFragment articlesFragment;
            if (fragment instanceof ArticlesFragment) {
               articlesFragment = (ArticlesFragment)fragment;
            } else {
               articlesFragment = null;
            }

            if (articlesFragment != null) {
               articlesFragment.setSearchQuery(query);
            }
         }
      }).show(this.getActivity());
   }
}
