/*
 * Menu action that shares, through ShareUtils, whatever implements Shareable. The fragment is
 * tried first, then the host window, and if neither qualifies onActive does nothing.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;

import com.renvavel.utils.ShareUtils;
import unnamed.WindowHost;

public final class ShareAction extends BaseAction {
   public static final int $stable = 8;

   public ShareAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_share, R.drawable.ic_share_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.action_share;
   }

   @Override
   public void onActive() {
      Fragment fragment = this.getFragment();
      Shareable shareable;
      // A null fragment fails instanceof and falls through to the host window check.
      if (fragment instanceof Shareable) {
         shareable = (Shareable)fragment;
      } else {
         shareable = null;
      }

      // fall back to the activity when the fragment cannot share
      if (shareable == null) {
         WindowHost activity = this.getActivity();
         if (activity instanceof Shareable) {
            shareable = (Shareable)activity;
         } else {
            shareable = null;
         }
      }

      if (shareable != null) {
         // The host window is always the first argument, even when the fragment is the Shareable
         // source.
         ShareUtils.INSTANCE.share(this.getActivity(), shareable);
      }
   }
}
