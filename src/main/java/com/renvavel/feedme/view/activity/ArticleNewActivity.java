/*
 * Shows the articles picked by the launching intent, one per ViewPager page, with the current page
 * index kept in the TmpCursor that core holds. Rendering, neighbour preloading, menus and the
 * async callbacks all read that cursor to find the current page. When the user changes page, the
 * listener updates the cursor first and then the action bar. PAGE_UP/PAGE_DOWN keys, and the
 * volume keys when enabled, either flip articles or scroll the current page. Page-load and
 * image-download callbacks re-render the page at their index, but only while the activity is
 * active.
 */
package com.renvavel.feedme.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.RenderType;
import com.renvavel.feedme.bo.ShowType;
import com.renvavel.feedme.core.StaticLogic;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.menu.ScrollDownAction;
import com.renvavel.feedme.menu.ScrollNextAction;
import com.renvavel.feedme.menu.ScrollPrevAction;
import com.renvavel.feedme.menu.ScrollUpAction;
import com.renvavel.feedme.menu.Shareable;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.task.downloadimage.DownloadImagesCallback;
import com.renvavel.feedme.task.loadpage.LoadOnePageCallback;
import com.renvavel.feedme.view.activity.adapter.ArticleNewAdapter;
import com.renvavel.feedme.view.controller.TmpCursor;
import com.renvavel.feedme.view.dialog.SingleChoiseDialog;
import com.renvavel.htmlview.HtmlView;
import com.renvavel.utils.LogUtils;

import java.util.List;

public class ArticleNewActivity extends ArticleBaseActivity<HtmlView> implements LoadOnePageCallback, DownloadImagesCallback,
		Shareable {

	/**
	 * Passed to the adapter so every page's HtmlView feeds its touch events to
	 * HtmlViewOnGestureListener.
	 */
	private GestureDetector gestureDetector;
	public ViewPager viewPager;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_article);

		gestureDetector = new GestureDetector(this, new HtmlViewOnGestureListener(this));

		// The id list defines the pages and its size is the page count given to the adapter;
		// "ArticleListType" defaults to 1 and "IgnoreOnlyUnread" to false.
		List<String> itemIds = ItemDAO.getItemIds(getIntent().getIntExtra("ArticleListType", 1),
				core.getMainPreferences().filter, getIntent().getStringExtra("Label"),
				getIntent().getStringExtra("FeedId"), getIntent().getStringExtra("Filter"),
				getIntent().getBooleanExtra("IgnoreOnlyUnread", false), core.getMainPreferences().ui_artlist_order, -1, -1, this);
		// With no ids there is no page to show, so the activity finishes before the cursor or
		// views are touched.
		if (itemIds.size() == 0) {
			LogUtils.error("itemIds is empty, finish article activity");
			finish();
			return;
		}

		TmpCursor tmpCursor = core.getTmpCursor();
		tmpCursor.setItemIds(itemIds);
		// Clamps a stale position, e.g. a stored cursor of 7 with only 5 ids becomes 0, so
		// setCurrentItem below targets an existing page.
		if (tmpCursor.getCurosr() >= itemIds.size()) {
			tmpCursor.setCurosr(0);
		}
		core.saveTmpCursor(tmpCursor);

		this.viewPager = findViewById(R.id.webViewPager);
		viewPager.setBackgroundColor(Color.BLACK);
		viewPager.setAdapter(new ArticleNewAdapter(this, core, dialog, gestureDetector, showTypeMap, map, itemIds.size()));

		// Passing false jumps straight to the stored page without a smooth-scroll animation.
		viewPager.setCurrentItem(tmpCursor.getCurosr(), false);
		// Removes any listeners already attached so that only the one below reacts to page
		// changes.
		viewPager.clearOnPageChangeListeners();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// This runs on the item still held from the previous page, because item is
				// reassigned only in initActionBar further down.
				if (item.getFlag() == 2) {
					StaticLogic.read(item, core);
				}
				// The cursor must change before initActionBar, which reads it to pick the item and
				// the "n/total" title.
				core.getTmpCursor().setCurosr(position);

				// false only refreshes the menu; the full action bar is rendered once, from
				// onCreate.
				initActionBar(false);
				hideProgressBar();

			}

		});

		initActionBar(true);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		int size = map.size();
		core.clearApplicationCache();
		core.clearWebViewCache();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		// Handled keys are consumed here, so default handling such as changing the volume does not
		// run for them.
		if (onUpDownKey(action, keyCode)) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public boolean onUpDownKey(int action, int keyCode) {
		// Key presses are consumed but do nothing, so each action fires only once, when the key is
		// released.
		if (action == KeyEvent.ACTION_DOWN) {
			if ((keyCode == KeyEvent.KEYCODE_PAGE_UP || (keyCode == KeyEvent.KEYCODE_VOLUME_UP && core.getMainPreferences().control_volume)))
				return true;
			if ((keyCode == KeyEvent.KEYCODE_PAGE_DOWN || (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && core.getMainPreferences().control_volume)))
				return true;
		} else if (action == KeyEvent.ACTION_UP) {
			if (keyCode == KeyEvent.KEYCODE_PAGE_UP || (keyCode == KeyEvent.KEYCODE_VOLUME_UP && core.getMainPreferences().control_volume)) {
				// In "ITEM" mode the key moves to the previous or next article; any other mode
				// scrolls inside the current page.
				if ("ITEM".equals(core.getMainPreferences().control_flip_mode)) {
					ScrollPrevAction.prevArticle(this, core, viewPager);
				} else {
					ScrollUpAction.upArticle(this, core, viewPager, getWebView(), activity.enableAnimation);
				}
				return true;
			}
			if ((keyCode == KeyEvent.KEYCODE_PAGE_DOWN || (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && core.getMainPreferences().control_volume))) {
				if ("ITEM".equals(core.getMainPreferences().control_flip_mode)) {
					ScrollNextAction.nextArticle(this, core, viewPager);
				} else {
					ScrollDownAction.downArticle(this, core, viewPager, getWebView(), enableAnimation);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Bit 0 of a result code other than RESULT_OK signals that the HTML must be rendered again,
		// for example 3 & 1 = 1; other results go to the base class.
		int htmlViewUpdated = resultCode & 1; // html是否需要更新
		// A NullPointerException during re-rendering or base handling is logged and the activity
		// finishes.
		try {
			if (resultCode != RESULT_OK && htmlViewUpdated == 1) {
				LogUtils.debug("font changed");
				render(false);
			} else {
				super.onActivityResult(requestCode, resultCode, data);
			}
		} catch (NullPointerException e) {
			LogUtils.error(e);
			finish();
		}
	}

	@Override
	public void render(boolean renderMenu) {
		// Renders the current page, then the pages at cursor + 1 and cursor - 1, so swiping either
		// way lands on content that is already loaded.
		renderWebView(core.getTmpCursor().getCurosr(), null, RenderType.NORMAL);

		renderWebView(core.getTmpCursor().getCurosr() + 1, null, RenderType.NORMAL); // 预加载后面的
		renderWebView(core.getTmpCursor().getCurosr() - 1, null, RenderType.NORMAL); // 预加载前面的
	}

	/**
	 * 在render的基础上，多处理两项
	 * 
	 * @param isRenderContent
	 */
	private void initActionBar(boolean isRenderContent) {
		// The current item is looked up again from the cursor; when none exists the activity
		// finishes.
		item = core.getItem(core.getTmpCursor().getCurosr());
		if (item == null) {
			finish();
			return;
		}

		TmpCursor tmpCursor = core.getTmpCursor();
		tmpCursor.resetScroll2();
		core.saveTmpCursor(tmpCursor);

		// The cursor is zero-based, so cursor 2 in a list of 10 ids shows "3/10".
		renderNavAndTitle((tmpCursor.getCurosr() + 1) + "/" + tmpCursor.getItemIdsSize());
		if (isRenderContent) {
			renderActionBar();
		} else {
			updateMenu();
		}
	}

	@Override
	public View getContentLayout() {
		return findViewById(R.id.webViewPager);
	}

	@Override
	public void loadData(HtmlView view, String html, Integer tag) {
		try {
			view.setTag(tag);
			view.setHtml(html, core.getPlaceHolderId());
		} catch (NullPointerException e) {
			LogUtils.error(e);
		}
	}

	public void changeView(ShowType showtype) {
		// AUTO flips the current page between FEED and WEB; any other stored value, including
		// none, is kept as it is.
		if (showtype == ShowType.AUTO) {
			showtype = showTypeMap.get(core.getTmpCursor().getCurosr());
			if (showtype == ShowType.FEED) {
				showtype = ShowType.WEB;
			} else if (showtype == ShowType.WEB) {
				showtype = ShowType.FEED;
			}
		}
		// The chosen type is stored per page index, so the change survives later re-renders of
		// that page.
		showTypeMap.put(core.getTmpCursor().getCurosr(), showtype);
		renderWebView(core.getTmpCursor().getCurosr(), null, RenderType.NORMAL);
	}

	public void startImageActivity(String imgUrl) {
		// Without a cache path only a toast is shown and no activity is started.
		if (core.getCachePath() == null) {
			Toast.makeText(context, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent();

			if (core.getMainPreferences().ui_artimg_browser == null) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(imgUrl), "image/*");
			} else if (core.getMainPreferences().ui_artimg_browser.equals("com.renvavel.feedme/com.renvavel.feedme.view.activity.ImageActivity")) {
				// The built-in viewer gets the item's cache folder, a file prefix and a file name,
				// all derived from the item's md5 id.
				String md5Id = item.getMd5Id();
				intent.putExtra("Path", core.getCachePath() + md5Id + "/");
				intent.putExtra("Prefix", "image_" + md5Id + "_");
				intent.putExtra("Filename", Helper.parseFileName(core, md5Id, imgUrl));
				intent.setClass(activity, ImageActivity.class);
			} else if (core.getMainPreferences().ui_artimg_browser.equals("Disable")) {
				return;
			} else {
				// A "package/class" value, e.g. "a.b/a.b.Viewer", gives the package in val[0] and
				// the class in val[1].
				String[] val = core.getMainPreferences().ui_artimg_browser.split("/");
				intent.setAction(Intent.ACTION_VIEW);
				intent.setClassName(val[0], val[1]);
				intent.setDataAndType(Uri.parse(imgUrl), "image/*");
			}
			startActivity(intent);
		}
	}

	/**
	 * 选择mobilizer服务
	 */
	public void displayMobilizerChooseDialog() {
		SingleChoiseDialog.Builder builder = new SingleChoiseDialog.Builder(this);
		builder.setTitle("Mobilizer");
		builder.setItems(R.array.entries_list_setting_ui_artdtl_mobilizer, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// which indexes both the label array and the value array, so the two resources
				// must stay in the same order.
				String mobilizer = getResources().getStringArray(R.array.entriesvalue_list_setting_ui_artdtl_mobilizer)[which];
				// The page is marked WEB before loading starts, so later renders of this index
				// show the web version.
				showTypeMap.put(core.getTmpCursor().getCurosr(), ShowType.WEB);
				startLoadWebPageTask(item, core.getTmpCursor().getCurosr(), mobilizer);
			}
		});
		dialog = builder.create();
		dialog.show();
	}

	@Override
	public void onImagesDownloadUpdate(int index, int current, int all) {
		// Progress reports for preloaded neighbour pages are ignored; only the page on screen
		// drives the bar.
		if (index == core.getTmpCursor().getCurosr()) {
			showProgressBar(false);
			updateProgressBar(current, all);
		}
	}

	@Override
	public void onImagesDownloaded(int index) {
		// isActive is false after onPause, so results that arrive in the background are dropped.
		if (!isActive) {
			return;
		}
		if (index == core.getTmpCursor().getCurosr()) {
			hideProgressBar();
		}
		// A negative index skips re-rendering, though the progress bar is still hidden when it
		// equals the cursor.
		if (index >= 0) {
			renderWebView(index, null, RenderType.NORMAL);
		}
	}

	@Override
	public void onOnePageLoaded(int index, String str) {
		if (!isActive) {
			return;
		}
		HtmlView v = getWebView(index);
		// Returns when there is no view for this index.
		if (v == null) {
			return;
		}
		Item item = core.getItem(index);
		if (item == null) {
			return;
		}
		// Items with process 2 get a null tag, all others are tagged with their page index.
		if (item.getProcess() == 2) {
			loadData(v, str, null);
		} else {
			loadData(v, str, index);
		}
	}

	@Override
	public void onOnePageFailed(int index) {
		Item item = core.getItem(index);
		if (item != null) {
			// Starts the page load for this index again, with no mobilizer.
			startLoadWebPageTask(item, index, null);
		}
	}

	// 点击标题回到顶部
	@Override
	protected void onTitleClick() {
		getWebView().scrollTo(0, 0);
	}

	@Override
	public String getShareUrl() {
		return item.getLink();
	}

	@Override
	public String getShareTitle() {
		return item.getTitle();
	}

	@Override
	public View getScrollView() {
		return findViewById(R.id.webViewPager);
	}

	@Override
	public void setScrollPadding(int topDip, int bottomDip) {
		// Both values pass through core.du.px2dip before being stored in the base-class fields.
		topPadding = core.du.px2dip(topDip);
		bottomPadding = core.du.px2dip(bottomDip);
	}

	// MENU START //

	@Override
	void onCheckMenu() {
		// Each call pairs a menu id with the preference that enables it; "703" always gets false,
		// and the ids from "715" to "718" all follow audio_enable.
		checkMenu("500", core.getMainPreferences().service_ril_enable);
		checkMenu("501", core.getMainPreferences().service_instapaper_enable);
		checkMenu("502", core.getMainPreferences().service_readability_enable);
		checkMenu("503", core.getMainPreferences().service_evernote_enable);
		checkMenu("504", core.getMainPreferences().service_wiz_enable);
		checkMenu("505", core.getMainPreferences().service_wechat_enable);
		checkMenu("506", core.getMainPreferences().service_wechat_moment_enable);
		checkMenu("703", false);
		checkMenu("715", core.getMainPreferences().audio_enable);
		checkMenu("716", core.getMainPreferences().audio_enable);
		checkMenu("718", core.getMainPreferences().audio_enable);
		checkMenu("717", core.getMainPreferences().audio_enable);
	}
	// MENU END //

	@Override
	protected int getActionBarTitleWidth() {
		return 112;
	}
}
