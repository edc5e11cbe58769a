/*
 * Carries out a menu action, named by one of the string key constants, against an article item or
 * a URL. process is a single switch. On article screens, read and star toggles are routed through
 * triggerMenu. On list screens they are applied directly and reported through
 * ArticleListLongClickCallback. Other keys hand url, title and item to share, browser, clipboard,
 * bookmark-service, image and playback helpers. The result is true when the key was handled and
 * false otherwise, so callers can deal with keys this switch leaves alone.
 */
package com.renvavel.feedme.view.activity;

import android.net.Uri;
import android.widget.Toast;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.ShowType;
import com.renvavel.feedme.bookmark.evernote.EvernoteManager;
import com.renvavel.feedme.bookmark.instapaper.InstapaperManager;
import com.renvavel.feedme.bookmark.pocket.PocketManager;
import com.renvavel.feedme.bookmark.readability.ReadabilityManager;
import com.renvavel.feedme.bookmark.wechat.WeChatManager;
import com.renvavel.feedme.bookmark.wechat.WeChatMomentManager;
import com.renvavel.feedme.bookmark.wiz.WizManager;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.menu.BrowserAction;
import com.renvavel.feedme.menu.SaveImageAction;
import com.renvavel.feedme.menu.ShareContentAction;
import com.renvavel.feedme.menu.TagManagerAction;
import com.renvavel.feedme.menu.ToggleReadAction;
import com.renvavel.feedme.menu.ToggleStarAction;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.ShareUtils;
import com.renvavel.utils.SupportUtils;

import java.io.File;

public class ActionProcessor {

   /**
    * The switch compares keys by string value, so each value must stay unique. Some declared keys,
    * such as ACT_SYNC, ACT_SEARCH or ACT_SHARE_IMG, have no case below, and process returns false
    * for them.
    */
   public static final String ACT_TOGGLE_READ = "100";
   public static final String ACT_TOGGLE_STAR = "101";
   public static final String ACT_TAG = "102";
   public static final String ACT_SHARE_CONTENT = "103";
   public static final String ACT_KEEP_UNREAD = "104";
   public static final String ACT_SHARE = "200";
   public static final String ACT_BROWSER = "201";
   public static final String ACT_CLIPBOARD = "202";
   public static final String ACT_INSTALLED_SHARE = "203";
   public static final String ACT_MARK_PREVIOUS_AS_READ = "300";
   public static final String ACT_MARK_ALL_READ = "301";
   public static final String ACT_SYNC = "302";
   public static final String ACT_SEARCH = "303";
   public static final String ACT_FILTER = "304";
   public static final String ACT_VIEW_FOR_LIST = "305";
   public static final String ACT_BACK = "401";
   public static final String ACT_DISABLE = "400";
   public static final String ACT_TOGGLE_FEED_WEB = "402";
   public static final String ACT_POCKET = "500";
   public static final String ACT_INSTAPAPER = "501";
   public static final String ACT_READABILITY = "502";
   public static final String ACT_EVERNOTE = "503";
   public static final String ACT_WIZ = "504";
   public static final String ACT_WECHAT = "505";
   public static final String ACT_WECHAT_MOMENT = "506";
   public static final String ACT_SAVE_IMG = "600";
   public static final String ACT_SHARE_IMG = "601";
   public static final String ACT_BLOCK_IMG = "602";
   public static final String ACT_SUBSCRIPTION_SORT = "710";
   public static final String ACT_UP= "711";
   public static final String ACT_DOWN = "712";
   public static final String ACT_PREVIOUS = "713";
   public static final String ACT_NEXT = "714";
   public static final String ACT_PLAY = "715";
   public static final String ACT_PLAY_ADD = "716";
   public static final String ACT_PLAY_SINGLE = "717";
   public static final String ACT_PLAY_NEXT= "718";
   public static final String ACT_PLAY_LIST = "719";
   public static final String ACT_SUBSCRIPTION_IMPORT = "720";
   public static final String ACT_SUBSCRIPTION_EXPORT = "721";
   public static final String ACT_CLEAR_CACHE = "701";
   public static final String ACT_FEED_MANAGER = "702";
   public static final String ACT_ITEM_MANAGER = "703";
   public static final String ACT_LOGOUT = "704";
   public static final String ACT_REFRESH_PAGE = "705";
   public static final String ACT_VIEW_FOR_ARTICLE = "706";
   public static final String ACT_SUBSCRIPTION = "707";
   public static final String ACT_SUBSCRIBE = "708";
   public static final String ACT_BROWSER_MOBILE_VIEW = "709";
   public static final String ACT_STATES_RANGE = "801";

   /**
    * Each argument is read only by the cases that use it. The callback is used only by list-screen
    * toggles, keep-unread, the list-screen browser case and mark-previous, so a null callback
    * throws NullPointerException only in those cases. A null key throws at the switch.
    */
   public static boolean process(
           String key,
           BaseActivity activity,
           Core core,
           Item item,
           String url,
           String title,
           ArticleListLongClickCallback articleListLongClickCallback,
           int index,
           boolean isShareImg
   ) {

      switch (key) {
         case ACT_TOGGLE_READ:
            // On an article screen the toggle runs the activity's menu action, found by the action
            // class name, and the activity must then be a MyActionBarActivity. On any other screen
            // the item is toggled directly, and the callback is told which row, at index, changed.
            if (activity instanceof ArticleActivity || activity instanceof ArticleNewActivity) {
               ((MyActionBarActivity) activity).triggerMenu(ToggleReadAction.class.getName());
            } else {
               ToggleReadAction.toggleRead(item, activity, core, false);
               articleListLongClickCallback.onArticleListLongClickMarkOneCallback(item, index);
            }
            return true;
         case ACT_TOGGLE_STAR:
            if (activity instanceof ArticleActivity || activity instanceof ArticleNewActivity) {
               ((MyActionBarActivity) activity).triggerMenu(ToggleStarAction.class.getName());
            } else {
               ToggleStarAction.toggleStar(item, activity, core, false);
               articleListLongClickCallback.onArticleListLongClickMarkOneCallback(item, index);
            }
            return true;
         case ACT_KEEP_UNREAD:
            // Any flag other than 3 sends the item to unread with both trailing options true; flag
            // 3 sends it to read instead. The row is refreshed through the callback in both
            // branches.
            if (item.getFlag() != 3) {
               ToggleReadAction.unread(item, activity, core, true, true);
            } else {
               ToggleReadAction.read(item, activity, core, true);
            }
            articleListLongClickCallback.onArticleListLongClickMarkOneCallback(item, index);
            return true;
         case ACT_TAG:
            TagManagerAction.openTagEditDialog(activity, item);
            return true;
         case ACT_SHARE_CONTENT:
            ShareContentAction.execute(core, item, activity, ShowType.AUTO);
            return true;
         case ACT_SHARE:
            if (isShareImg) {
               if (Core.PATH_TMP == null) {
                  Toast.makeText(core, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show();
               } else {
                  String path = generateImage(Core.PATH_TMP, url);
                  if (path != null) {
                     Uri uri = SupportUtils.getUriForFile(activity, new File(path));
                     Helper.chooseShareImageActivity(uri, activity);
                  }
               }
            } else {
               ShareUtils.share(url, title, activity);
            }
            return true;
         case ACT_BROWSER:
            // Opening an item with flag 2 in the browser from a list screen first marks it read
            // and refreshes its row. On other screens, or with other flags, only the browser
            // opens.
            if (activity instanceof ListActivity && item.getFlag() == 2) {
               ToggleReadAction.read(item, activity, core, false);
               articleListLongClickCallback.onArticleListLongClickMarkOneCallback(item, index);
            }
            BrowserAction.browser(activity, url);
            return true;
         case ACT_CLIPBOARD:
            Helper.copyToClipboard(url, activity);
            return true;
         case ACT_POCKET:
            // The bookmark and messaging cases pass url and title unchanged to each manager's
            // singleton. Evernote, Wiz and both WeChat managers also receive the item, and the
            // WeChat managers take core instead of the activity.
            PocketManager.getInstance().launch(activity, core, url, title);
            return true;
         case ACT_INSTAPAPER:
            InstapaperManager.getInstance().launch(activity, core, url, title);
            return true;
         case ACT_READABILITY:
            ReadabilityManager.getInstance().launch(activity, core, url, title);
            return true;
         case ACT_EVERNOTE:
            EvernoteManager.getInstance().launch(activity, core, url, title, item);
            return true;
         case ACT_WIZ:
            WizManager.getInstance().launch(activity, core, url, title, item);
            return true;
         case ACT_WECHAT:
            WeChatManager.getInstance().launch(core, url, title, item);
            return true;
         case ACT_WECHAT_MOMENT:
            WeChatMomentManager.getInstance().launch(core, url, title, item);
            return true;
         case ACT_MARK_PREVIOUS_AS_READ:
            // The work is left entirely to the callback, which receives index with forceRefresh
            // set to false.
            articleListLongClickCallback.onArticleListLongClickMarkMultiCallback(index, false);
            return true;
         case ACT_TOGGLE_FEED_WEB:
            // Only the two article activities can switch between feed and web view; on any other
            // screen the key is still reported as handled.
            if (activity instanceof ArticleActivity) {
               ((ArticleActivity) activity).changeView(ShowType.AUTO);
            } else if (activity instanceof ArticleNewActivity) {
               ((ArticleNewActivity) activity).changeView(ShowType.AUTO);
            }
            return true;
         case ACT_DISABLE:
            // Reports the key as handled without doing anything.
            return true;
         case ACT_BACK:
            activity.finish();
            return true;
         case ACT_SAVE_IMG:
            SaveImageAction.save(activity, url.replace("file://", ""));
            return true;
         case ACT_PLAY:
            // The play, single-play and play-next cases cast the activity to BasePlayActivity to
            // reach its play service; ACT_PLAY_ADD only queues the item id and needs no activity.
            core.playLogic.play(item.getId(), ((BasePlayActivity) activity).getPlayService());
            return true;
         case ACT_PLAY_ADD:
            core.playLogic.addPlayList(item.getId());
            return true;
         case ACT_PLAY_SINGLE:
            core.playLogic.playSingle(item.getId(), ((BasePlayActivity) activity).getPlayService());
            return true;
         case ACT_PLAY_NEXT:
            core.playLogic.playNext(item.getId(), ((BasePlayActivity) activity).getPlayService());
            return true;
         // Unmatched keys end here and reach the false return below.
         default:
      }
      return false;
   }

   private static String generateImage(String destDir, String path) {
      File dir = new File(destDir);
      if (!dir.exists()) {
         // mkdir creates only the final directory level, so the parent of destDir must already
         // exist for the copy to have somewhere to go.
         dir.mkdir();
      }
      path = path.substring(7);

      String[] strs = path.split("[.]");
      String format = strs[strs.length - 2];
      String destFile = dir.getPath() + File.separator + System.currentTimeMillis() + "."
              + format;
      IOUtils.setFromFile(path, destFile);
      return destFile;
   }
}
