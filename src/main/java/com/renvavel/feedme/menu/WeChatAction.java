/*
 * Menu action that shares the current article through the WechatShareService singleton. It passes
 * the core object, the item's link and title, and the item itself.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.WechatShareService;
import unnamed.WindowHost;

public final class WeChatAction extends BaseAction {
   public static final int $stable = 8;

   /**
    * Unlike most actions here, the caller decides showAsAction, and BaseAction gets that value
    * instead of a fixed false.
    */
   public WeChatAction(Integer id, String label, WindowHost activity, Fragment fragment, boolean showAsAction) {
      super(id.intValue(), label, activity, fragment, showAsAction, null, 32, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_wechat, R.drawable.ic_vec_wechat);
   }

   @Override
   public int getName() {
      return R.string.service_wechat;
   }

   @Override
   public void onActive() {
      // The cast is unchecked, so any fragment other than an ArticlesFragment throws
      // ClassCastException.
      Item item = ((ArticlesFragment)this.getFragment()).getCurrentItem();
      WechatShareService.Companion.getInstance().share(this.getCore(), item.getLink(), item.getTitle(), item);
   }
}
