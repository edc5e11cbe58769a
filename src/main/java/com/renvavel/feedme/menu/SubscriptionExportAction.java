/*
 * Menu action that starts the SubscriptionFragment's export launcher with a suggested OPML file
 * name. If the fragment is another type, or the launcher is null, nothing happens.
 */
package com.renvavel.feedme.menu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.renvavel.feedme.FeedUtils;
import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.subscription.SubscriptionFragment;

import java.util.Locale;

import unnamed.WindowHost;

public final class SubscriptionExportAction extends BaseAction {
   public static final int $stable = 8;

   public SubscriptionExportAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_export, R.drawable.ic_export_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.subscribe_opml_export;
   }

   @Override
   public void onActive() {
      Fragment fragment = this.getFragment();
      SubscriptionFragment subscriptionFragment;
      if (fragment instanceof SubscriptionFragment) {
         subscriptionFragment = (SubscriptionFragment)fragment;
      } else {
         subscriptionFragment = null;
      }

      if (subscriptionFragment != null) {
         ActivityResultLauncher launcher = subscriptionFragment.getExportLauncher();
         if (launcher != null) {
            // The name is the lower-cased account type, an underscore, the current time formatted
            // by FeedUtils.DateFormatUtils.formatDate, and ".opml". Lower-casing uses the default
            // locale, so the result can differ with the device language.
            String accountType = this.getCore().getAccount().getAccoutType().toLowerCase(Locale.getDefault());
            launcher.launch(accountType + "_" + FeedUtils.DateFormatUtils.formatDate(System.currentTimeMillis()) + ".opml");
         }
      }

   }
}
