/*
 * Menu action that opens the play list: getIcon passes getBaseIcon a styleable entry and a
 * drawable, getName returns a fixed string resource, and onActive hands the host window to
 * PlayListAction's companion.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;

import unnamed.WindowHost;

public final class PlayListSummaryAction extends BaseAction {
   public static final int $stable = 8;

   public PlayListSummaryAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_play_list, R.drawable.ic_playlist_play_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.action_play_list_summary;
   }

   @Override
   public void onActive() {
      // Needs neither the fragment nor a current article, only the host window and the fixed true
      // flag.
      PlayListAction.Companion.showPlayList(this.getActivity(), true);
   }
}
