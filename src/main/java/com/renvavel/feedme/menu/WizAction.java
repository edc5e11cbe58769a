/*
 * Menu action that shares the current article through the WizNoteShare singleton. It is the only
 * share action here that passes the fragment, along with the host window, core object, link, title
 * and item.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.WindowHost;
import unnamed.WizNoteShare;

public final class WizAction extends BaseAction {
   public static final int $stable = 8;

   public WizAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_wiz, R.drawable.ic_menu_wiz);
   }

   @Override
   public int getName() {
      return R.string.service_wiz;
   }

   @Override
   public void onActive() {
      // The fragment is cast without a check, so a non-ArticlesFragment throws ClassCastException
      // before the share call.
      Item item = ((ArticlesFragment)this.getFragment()).getCurrentItem();
      WizNoteShare.Companion.getInstance().share(this.getActivity(), this.getFragment(), this.getCore(), item.getLink(), item.getTitle(), item);
   }
}
