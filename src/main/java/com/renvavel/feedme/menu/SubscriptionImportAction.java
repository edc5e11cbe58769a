package com.renvavel.feedme.menu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.subscription.SubscriptionFragment;

import unnamed.WindowHost;

public final class SubscriptionImportAction extends BaseAction {
   public static final int $stable = 8;

   public SubscriptionImportAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_import, R.drawable.ic_import_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.subscribe_opml_import;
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
         // The launcher is typed to String, which matches the single pattern passed below.
         ActivityResultLauncher<String> launcher = subscriptionFragment.getImportLauncher();
         if (launcher != null) {
            launcher.launch("*/*");
         }
      }

   }
}
