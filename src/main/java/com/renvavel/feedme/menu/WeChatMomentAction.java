/*
 * Menu action that shares the current article through the WeChatMomentShare singleton. It uses the
 * same arguments as WeChatAction: the core object, link, title and item.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.WeChatMomentShare;
import unnamed.WindowHost;

public final class WeChatMomentAction extends BaseAction {
   public static final int $stable = 8;

   /**
    * showAsAction comes from the caller, as in WeChatAction, instead of the false the other
    * actions pass.
    */
   public WeChatMomentAction(Integer id, String label, WindowHost activity, Fragment fragment, boolean showAsAction) {
      super(id.intValue(), label, activity, fragment, showAsAction, null, 32, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_wechat_moment, R.drawable.ic_vec_wechat_moment);
   }

   @Override
   public int getName() {
      return R.string.service_wechat_moment;
   }

   @Override
   public void onActive() {
      // Unchecked cast: built with any fragment other than an ArticlesFragment, onActive throws
      // ClassCastException.
      Item item = ((ArticlesFragment)this.getFragment()).getCurrentItem();
      WeChatMomentShare.Companion.getInstance().share(this.getCore(), item.getLink(), item.getTitle(), item);
   }
}
