/*
 * Shares a feed item or a bare link through the WXShare helper, passing 1 as the last argument of
 * every share call. It loads a thumbnail first, from the item's image source or else the
 * notification logo, and shares from the callback that receives the bitmap. Podcast items go out
 * as music shares of the podcast URL; everything else goes out as a web page share of the link.
 * The single instance is created lazily by getInstance.
 */
package com.renvavel.feedme.bookmark.wechat;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bookmark.BaseSharer;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.WXShare;

/**
 * WeChat moment manager
 * 
 */
public class WeChatMomentManager extends BaseSharer {
	public static final String PACKAGE_NAME = "com.tencent.mm";
	public static final String PLAY_URL = "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME;
	public static final String ACTIVITY_NAME = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
	public static final boolean NATIVE_SUPPORT = false;
	public static final String PREFERENCE_KEY = "setting_service_wechat_moment_enable";
	public static final int SERVICE_NAME = R.string.service_wechat_moment;

	private static WeChatMomentManager sharer;

	public static WeChatMomentManager getInstance() {
		if (sharer == null) {
			sharer = new WeChatMomentManager();
		}
		return sharer;
	}

	protected WeChatMomentManager() {
		super(PREFERENCE_KEY, null, null, PACKAGE_NAME, ACTIVITY_NAME, PLAY_URL, SERVICE_NAME, NATIVE_SUPPORT);
	}

	public void launch(Core core, String link, String title, Item item) {
		try {
			if (item == null) {
				// With no item, the description is empty and only the logo resource can supply the
				// image.
				WXShare.getBitmap(core, null, R.drawable.ic_notification_logo, img -> {
					WXShare.instance().shareWeb(link, img, title, "", 1);
					return null;
				});
			} else {
				WXShare.getBitmap(core, item.getVisualOri(), R.drawable.ic_notification_logo, img -> {
					// isPodcast decides the share kind: the music share carries the podcast URL,
					// while the web share carries the article link.
					if (item.isPodcast()) {
						WXShare.instance().shareMusic(item.getPodcastUrl(), img, title, item.getDescription(), 1);
					} else {
						WXShare.instance().shareWeb(link, img, title, item.getDescription(), 1);
					}
					return null;
				});
			}
		} catch (Exception e) {
			// Failures while starting the share are logged only; no dialog or toast follows.
			LogUtils.error(e);
		}
	}

}
