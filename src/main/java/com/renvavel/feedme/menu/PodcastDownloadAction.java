/*
 * Menu action that toggles the podcast download of the article shown in an ArticlesFragment. It
 * passes the item's id, title, podcast URL and podcast path to the shared DownloadManager
 * instance.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.DownloadManager;
import unnamed.WindowHost;

public final class PodcastDownloadAction extends BaseAction {
   public static final int $stable = 8;

   public PodcastDownloadAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   @Override
   public int getIcon() {
      return this.getBaseIcon(R.styleable.MyView_ic_arrow_downward, R.drawable.ic_arrow_downward_white_24dp);
   }

   @Override
   public int getName() {
      return R.string.action_podcast_download;
   }

   @Override
   public void onActive() {
      // The cast throws ClassCastException for a non-ArticlesFragment.
      ArticlesFragment fragment = (ArticlesFragment)this.getFragment();
      // A null podcast URL or path becomes an empty string before the call, so toggle always gets
      // non-null strings; an item without a podcast still reaches DownloadManager with empty
      // values.
      Item item = fragment.getCurrentItem();
      // Starts the download of the episode to the file it plays from, or pauses a running one.
      DownloadManager.INSTANCE.toggle(item.getId(), item.getTitle(),
              item.getPodcastUrl() == null ? "" : item.getPodcastUrl(),
              item.getPodcastPath() == null ? "" : item.getPodcastPath());
   }
}
