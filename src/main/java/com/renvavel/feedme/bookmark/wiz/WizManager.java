/*
 * Sends content to a note-taking app through an explicit plain-text ACTION_SEND intent. When an
 * item is given, it renders the item's shareable web content for its feed, flattens that HTML to
 * text and adds the title as an extra; otherwise only the link is sent. The display mode comes
 * from the calling article screen when there is one. Any exception along the way, including a
 * missing target app, is logged and answered with the base class's install dialog.
 */
package com.renvavel.feedme.bookmark.wiz;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.ShowType;
import com.renvavel.feedme.bookmark.BaseSharer;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.activity.ArticleBaseActivity;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.utils.HtmlUtil;
import com.renvavel.utils.LogUtils;

/**
 * Wiz note manager
 * 
 */
public class WizManager extends BaseSharer {
	public static final String PACKAGE_NAME = "cn.wiz.note";
	public static final String PLAY_URL = "https://play.google.com/store/apps/details?id=cn.wiz.note";
	public static final String ACTIVITY_NAME = "cn.wiz.note.ShareListenerActivity";
	public static final boolean NATIVE_SUPPORT = false;
	public static final String PREFERENCE_KEY = "setting_service_wiz_enable";
	public static final int SERVICE_NAME = R.string.service_wiz;

	private static WizManager sharer;

	public static WizManager getInstance() {
		if (sharer == null) {
			sharer = new WizManager();
		}
		return sharer;
	}

	protected WizManager() {
		super(PREFERENCE_KEY, null, null, PACKAGE_NAME, ACTIVITY_NAME, PLAY_URL, SERVICE_NAME, NATIVE_SUPPORT);
	}

	public void launch(FragmentActivity activity, Core core, String link, String title, Item item) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setClassName(PACKAGE_NAME, ACTIVITY_NAME);
			intent.setType("text/plain");
			if (item != null) {
				// The item's feed is loaded by its feed id because the shared content is rendered
				// per feed.
				Feed feed = FeedDAO.get(item.getFid(), core);
				// AUTO is the fallback when the caller is not an article screen; article screens
				// supply the show type stored for the current cursor position.
				ShowType showType = ShowType.AUTO;
				if (activity instanceof ArticleBaseActivity) {
					ArticleBaseActivity a = (ArticleBaseActivity) activity;
					showType = a.showTypeMap.get(core.getTmpCursor().getCurosr());
				}
				// getWebContent4Share builds HTML from the item, its feed, the activity's screen
				// info and the show type, and fromHtml then reduces it to text for EXTRA_TEXT.
				intent.putExtra(Intent.EXTRA_TEXT,
						HtmlUtil.fromHtml(Helper.getWebContent4Share(core, ((BaseActivity) activity).screenInfo, item, feed, showType)));
				intent.putExtra(Intent.EXTRA_TITLE, title);
			} else {
				// Without an item only the link is sent, and no title extra is set.
				intent.putExtra(Intent.EXTRA_TEXT, link);
			}

			activity.startActivity(intent);
		} catch (Exception e) {
			LogUtils.error(e);
			showInstallDialog(activity, core, null);
		}
	}

}
