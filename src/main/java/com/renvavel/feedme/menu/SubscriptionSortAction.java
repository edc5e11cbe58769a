/*
 * Menu action labelled with subscribe_sort_title whose onActive only calls loadCategories on a
 * SubscriptionFragment; with any other fragment it does nothing.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.subscription.SubscriptionFragment;

import unnamed.WindowHost;

public final class SubscriptionSortAction extends BaseAction {
   public static final int $stable = 8;

   public SubscriptionSortAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_sort, R.drawable.ic_sort_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.subscribe_sort_title;
   }

   @Override
   public void onActive() {
      Fragment fragment = this.getFragment();
      SubscriptionFragment subscriptionFragment;
      // Checked cast: a null fragment or another fragment type fails instanceof, and
      // loadCategories is skipped.
      if (fragment instanceof SubscriptionFragment) {
         subscriptionFragment = (SubscriptionFragment)fragment;
      } else {
         subscriptionFragment = null;
      }

      if (subscriptionFragment != null) {
         subscriptionFragment.loadCategories();
      }

   }
}
