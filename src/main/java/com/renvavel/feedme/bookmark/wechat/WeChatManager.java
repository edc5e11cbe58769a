/*
 * Shares a feed item or a bare link through the WXShare helper. It first loads a thumbnail bitmap,
 * then sends either a web page share or a music share from the callback that receives it. When an
 * item is given, the image source and description come from the item; otherwise the notification
 * logo and an empty description are used. Each share call here passes 2 as its last argument, and
 * getInstance creates the single instance lazily.
 */
package com.renvavel.feedme.bookmark.wechat;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bookmark.BaseSharer;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.WXShare;

/**
 * WeChat manager
 *
 */
public class WeChatManager extends BaseSharer {
	public static final String PACKAGE_NAME = "com.tencent.mm";
	public static final String PLAY_URL = "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME;
	public static final String ACTIVITY_NAME = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
	public static final boolean NATIVE_SUPPORT = false;
	public static final String PREFERENCE_KEY = "setting_service_wechat_enable";
	public static final int SERVICE_NAME = R.string.service_wechat;

	private static WeChatManager sharer;

	public static WeChatManager getInstance() {
		if (sharer == null) {
			sharer = new WeChatManager();
		}
		return sharer;
	}

	protected WeChatManager() {
		super(PREFERENCE_KEY, null, null, PACKAGE_NAME, ACTIVITY_NAME, PLAY_URL, SERVICE_NAME, NATIVE_SUPPORT);
	}

	public void launch(Core core, String link, String title, Item item) {
		try {
			if (item == null) {
				// With no item there is no image source, so only the notification logo resource is
				// offered, and the link is shared as a web page.
				WXShare.getBitmap(core, null, R.drawable.ic_notification_logo, img -> {
					String path = link;
					WXShare.instance().shareWeb(path, img, title, "", 2);
					return null;
				});
			} else {
				WXShare.getBitmap(core, item.getVisualOri(), R.drawable.ic_notification_logo, img -> {
					// Podcast items are shared as music using the podcast URL instead of the link;
					// all other items share the link as a web page with the item description.
					if (item.isPodcast()) {
						WXShare.instance().shareMusic(item.getPodcastUrl(), img, title, item.getDescription(), 2);
					} else {
						WXShare.instance().shareWeb(link, img, title, item.getDescription(), 2);
					}
					return null;
				});
			}
		} catch (Exception e) {
			// Exceptions raised while starting the bitmap load are only logged, and the user sees
			// no message.
			LogUtils.error(e);
		}
	}

}
