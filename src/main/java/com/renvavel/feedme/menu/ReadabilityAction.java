/*
 * Menu action that shares the current article through the ReadabilityService singleton. It gives
 * the service the host window, the core object, and the item's link and title.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.ReadabilityService;
import unnamed.WindowHost;

public final class ReadabilityAction extends BaseAction {
   public static final int $stable = 8;

   public ReadabilityAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_readability, R.drawable.ic_menu_readability);
   }

   @Override
   public int getName() {
      return R.string.service_readability;
   }

   @Override
   public void onActive() {
      // The fragment cast is unchecked, so the action works only from an ArticlesFragment; any
      // other fragment throws ClassCastException.
      Item item = ((ArticlesFragment)this.getFragment()).getCurrentItem();
      ReadabilityService.Companion.getInstance().share(this.getActivity(), this.getCore(), item.getLink(), item.getTitle());
   }
}
