/*
 * Menu action that saves the image shown in an ImageViewerFragment to PlayerConfig's external
 * directory and shares it. It checks that directory first and shows a toast when there is none.
 * Otherwise ImageViewerFragment's companion writes the image, FileProviderUtils turns the file
 * into a URI, and FeedUtils.DateFormatUtils.shareImage sends it.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.FeedUtils;
import com.renvavel.feedme.R;

import java.io.File;

import unnamed.FileProviderUtils;
import unnamed.ImageViewerFragment;
import unnamed.PlayerConfig;
import unnamed.ToastUtils;
import unnamed.WindowHost;

public final class ShareImageAction extends BaseAction {
   public static final int $stable = 8;

   public ShareImageAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_share, R.drawable.ic_share_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.action_share_image;
   }

   @Override
   public void onActive() {
      PlayerConfig config = PlayerConfig.INSTANCE;
      // Without an external directory saveImage has no target, so the user sees the
      // external_storage_unavailable toast and nothing else runs.
      if (config.getExternalDir() == null) {
         ToastUtils.showToastDefault(this, this.getActivity(), R.string.external_storage_unavailable, 0, 4, null);
      } else {
         // Any other fragment type skips sharing without a message.
         if (this.getFragment() instanceof ImageViewerFragment) {
            ImageViewerFragment fragment = (ImageViewerFragment)this.getFragment();
            String filePath = ImageViewerFragment.Companion.saveImage(config.getExternalDir(), fragment.getImageUrl());
            // A null path from saveImage ends the action with no toast.
            if (filePath != null) {
               FeedUtils.DateFormatUtils.shareImage(FileProviderUtils.INSTANCE.getUri(fragment.requireContext(), new File(filePath)), fragment.requireActivity());
            }
         }

      }
   }
}
