/*
 * Shows a swipeable pager of article web views for a filtered item list, with key, gesture and
 * link handling. onCreate fetches the item ids, stores them in the core's temp cursor and builds
 * the pager adapter. Each page change updates that cursor and refreshes the action bar. The
 * cursor's position is the index that rendering, view switching, progress callbacks and dialogs
 * all use, so it must be current before they run. Page loads and image downloads report back
 * through callbacks that drop results once the activity is inactive, or that only act for the
 * current position.
 */
package com.renvavel.feedme.view.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.RenderType
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.bookmark.evernote.EvernoteManager
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.FeedMeUrlManager
import com.renvavel.feedme.core.StaticLogic
import com.renvavel.feedme.dao.ItemDAO
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.menu.ScrollDownAction
import com.renvavel.feedme.menu.ScrollNextAction
import com.renvavel.feedme.menu.ScrollPrevAction
import com.renvavel.feedme.menu.ScrollUpAction
import com.renvavel.feedme.menu.Shareable
import com.renvavel.feedme.task.downloadimage.DownloadImagesCallback
import com.renvavel.feedme.task.loadpage.LoadOnePageCallback
import com.renvavel.feedme.ui.highlighter.HighlighterEditNewDialog
import com.renvavel.feedme.view.activity.adapter.ArticleAdapter
import com.renvavel.feedme.view.dialog.SingleChoiseDialog
import com.renvavel.utils.LogUtils
import com.renvavel.utils.StringPalette
import com.renvavel.utils.SupportUtils

class ArticleActivity : ArticleBaseActivity<WebView>(), LoadOnePageCallback, DownloadImagesCallback, Shareable {

	/**
	 * Receives the core in onCreate and stores highlighters saved from the highlighter dialog.
	 */
	private val vm by viewModels<ArticleViewModel>()

	private var gestureDetector: GestureDetector? = null
	var viewPager: ViewPager? = null

	/**
	 * Read-only alias that returns the same pager as viewPager.
	 */
	val viewPager2: ViewPager?
		get() = viewPager

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_article)

		vm.setCore(core)

		// Built before the adapter, which takes the detector with a non-null assertion.
		gestureDetector = GestureDetector(this, WebViewOnGestureListener(this))
		// List type defaults to 1 when the extra is missing, and filter and order come from
		// preferences.
		val itemIds = ItemDAO.getItemIds(
			intent.getIntExtra("ArticleListType", 1),
			core.mainPreferences.filter, intent.getStringExtra("Label"),
			intent.getStringExtra("FeedId"), intent.getStringExtra("Filter"),
			intent.getBooleanExtra("IgnoreOnlyUnread", false),
			core.mainPreferences.ui_artlist_order, -1, -1, this)
		// With no ids there is nothing to page through, so the activity finishes before any pager
		// or cursor state is built.
		if (itemIds.isEmpty()) {
			LogUtils.error("itemIds is empty, finish article activity")
			finish()
			return
		}
		val tmpCursor = core.getTmpCursor()
		tmpCursor.setItemIds(itemIds)
		// A saved cursor can outrun a shorter list, e.g. cursor 7 with 5 ids, so it falls back to
		// the first article.
		if (tmpCursor.curosr >= itemIds.size) {
			tmpCursor.curosr = 0
		}
		core.saveTmpCursor(tmpCursor)
		// Safe cast: without a pager in the layout, only the action bar is initialised.
		viewPager = findViewById<View>(R.id.webViewPager) as? ViewPager
		if (viewPager != null) {
			// -0x1000000 is 0xFF000000, opaque black in ARGB.
			viewPager!!.setBackgroundColor(-0x1000000)
			viewPager!!.setAdapter(ArticleAdapter(this, core, dialog, gestureDetector!!, showTypeMap, map, itemIds.size))
			viewPager!!.setCurrentItem(tmpCursor.curosr, false)
			// Clearing first leaves exactly one listener registered.
			viewPager!!.clearOnPageChangeListeners()
			viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
				override fun onPageScrollStateChanged(arg0: Int) {}
				override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
				override fun onPageSelected(arg0: Int) {
					// Still the item of the page being left, because initActionBar below reassigns
					// item for the new position.
					val item = item
					if (item.flag == 2) StaticLogic.read(item, core)
					core.getTmpCursor().curosr = arg0
					initActionBar(false)
					hideProgressBar()
				}
			})
		}
		initActionBar(true)
	}

	override fun onPause() {
		super.onPause()
		// Saves the reading positions of the web views held in map.
		RememberArticlePositionUtils.store(core, map)
	}

	/**
	 * Each WebView in map is destroyed explicitly before the core's application and WebView caches
	 * are cleared.
	 */
	override fun onDestroy() {
		super.onDestroy()
		val size = map.size()
		if (size > 0) for (i in 0 until size) {
			val webView: WebView = map.valueAt(i)
			webView.destroy()
		}
		core.clearApplicationCache()
		core.clearWebViewCache()
	}

	override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		return if (onUpDownKey(event.action, event.keyCode)) true else super.dispatchKeyEvent(event)
	}

	/**
	 * Page keys are always handled, but volume keys only when control_volume is on. ACTION_DOWN is
	 * consumed without acting, and the move happens on ACTION_UP. Returning false lets
	 * dispatchKeyEvent pass the event on, so volume keys keep their normal role when the option is
	 * off.
	 */
	fun onUpDownKey(action: Int, keyCode: Int): Boolean {
		if (KeyEvent.ACTION_DOWN == action) {
			when (keyCode) {
				KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_PAGE_DOWN -> if (KeyEvent.KEYCODE_PAGE_DOWN == keyCode || core.mainPreferences.control_volume) {
					return true
				}
				KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_PAGE_UP -> if (KeyEvent.KEYCODE_PAGE_UP == keyCode || core.mainPreferences.control_volume) {
					return true
				}
			}
		} else if (KeyEvent.ACTION_UP == action) {
			when (keyCode) {
				KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_PAGE_UP -> if (KeyEvent.KEYCODE_PAGE_UP == keyCode || core.mainPreferences.control_volume) {
					keyUp()
					return true
				}
				KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_PAGE_DOWN -> if (KeyEvent.KEYCODE_PAGE_DOWN == keyCode || core.mainPreferences.control_volume) {
					keyDown()
					return true
				}
			}
		}
		return false
	}

	/**
	 * In "ITEM" flip mode the pager moves to the previous article; otherwise the current web view
	 * scrolls up.
	 */
	fun keyUp() {
		if ("ITEM" == core.mainPreferences.control_flip_mode) {
			ScrollPrevAction.prevArticle(this, core, viewPager)
		} else {
			ScrollUpAction.upArticle(this, core, viewPager, webView)
		}
	}

	/**
	 * Mirror of keyUp: the next article in "ITEM" mode, otherwise a scroll down.
	 */
	fun keyDown() {
		if ("ITEM" == core.mainPreferences.control_flip_mode) {
			ScrollNextAction.nextArticle(this, core, viewPager)
		} else {
			ScrollDownAction.downArticle(this, core, viewPager, webView)
		}
	}

	/**
	 * RESULT_OK is -1, which is odd, hence its exclusion. For example, a result of 3 re-renders,
	 * while 2 goes to the base class. A NullPointerException during handling closes the activity.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		try {
			// lowest bit of a result code other than RESULT_OK flags a font change
			if (resultCode != Activity.RESULT_OK && resultCode and 1 == 1) {
				LogUtils.debug("font changed")
				render(false)
			} else {
				super.onActivityResult(requestCode, resultCode, data)
			}
		} catch (e:NullPointerException) {
			LogUtils.error(e)
			finish()
		}
	}

	/**
	 * The refresh flag is ignored; the current position and both neighbours are rendered, so
	 * adjacent pages are ready for a swipe.
	 */
	override fun render(refresh:Boolean) {
		renderWebView(core.tmpCursor.curosr, null, RenderType.NORMAL)
		renderWebView(core.tmpCursor.curosr+1, null, RenderType.NORMAL)
		renderWebView(core.tmpCursor.curosr-1, null, RenderType.NORMAL)
	}

	/**
	 * Reloads item for the cursor position and finishes if none exists. The title shows a
	 * one-based count, e.g. cursor 2 of 10 ids gives "2 + 1" as "3/10". init builds the action
	 * bar; later calls only update the menu.
	 */
	private fun initActionBar(init: Boolean) {
		val tmpCursor = core.getTmpCursor()
		item = core.getItem(tmpCursor.curosr)
		if (item == null) {
			finish()
			return
		}
		tmpCursor.resetScroll2()
		core.saveTmpCursor(tmpCursor)
		renderNavAndTitle((tmpCursor.curosr + 1).toString() + "/" + tmpCursor.itemIdsSize)
		if (init) {
			renderActionBar()
		} else {
			updateMenu()
		}
	}

	override fun getContentLayout(): View {
		return findViewById(R.id.webViewPager)
	}

	/**
	 * Network images are blocked while loading. The tag carries the position, or null when
	 * onOnePageLoaded passes none. A NullPointerException is only logged.
	 */
	override fun loadData(webView: WebView, renderedContent: String, pos: Int?) {
		try {
			webView.settings.blockNetworkImage = true
			webView.tag = pos
			webView.loadDataWithBaseURL(null, renderedContent, "text/html", "UTF-8", null)
		} catch (e:NullPointerException) {
			LogUtils.error(e)
		}
	}


	/**
	 * AUTO flips the stored type for the current position between FEED and WEB; any other stored
	 * type is kept as is. Explicit types are stored directly. Only the current position is
	 * re-rendered.
	 */
	fun changeView(showType: ShowType) {
		var st = showType
		if (st == ShowType.AUTO) {
			st = showTypeMap.get(core.tmpCursor.curosr) as ShowType
			if (st === ShowType.FEED) {
				st = ShowType.WEB
			} else if (st === ShowType.WEB) {
				st = ShowType.FEED
			}
		}
		showTypeMap.put(core.tmpCursor.curosr, st)
		renderWebView(core.tmpCursor.curosr, null, RenderType.NORMAL)
	}

	/**
	 * Routes by URL prefix and always returns true, so every URL counts as handled here. Both
	 * youku embeds and any unmatched URL open in the browser.
	 */
	fun processUrl(url: String): Boolean {
		LogUtils.debug("processUrl, url:$url")
		if (url.startsWith("feedme://")) {
			if (url.startsWith("feedme://showFeedView/") || url.startsWith("feedme://showWebView/")) {
				changeView(ShowType.AUTO)
			} else if (url.startsWith("feedme://reportMobilier/")) {
				Helper.chooseSendMobilizerReportEmailActivity(core, activity, item.mobilizerInfo)
			} else {
				FeedMeUrlManager.processFeedMeUrl(this, url)
			}
		} else if (url.startsWith("file://")) {
			startImageActivity(this, core, url, item.md5Id)
		} else if (url.startsWith("https://www.youtube.com/embed/")) {
			FeedMeUrlManager.processYoutubeUrl(this, url)
		} else if (url.startsWith("http://www.youtube.com/embed/")) {
			FeedMeUrlManager.processYoutube2Url(this, url)
		} else if (url.startsWith("http://player.youku.com/embed/")) {
			BrowserAction.browser(this, url)
		} else {
			BrowserAction.browser(this, url)
		}
		return true
	}

	/**
	 * values is read in parallel with the displayed entries, so the chosen index picks the
	 * mobilizer value. The page is forced to WEB before the load starts.
	 */
	fun displayMobilizerChooseDialog() {
		val builder: SingleChoiseDialog.Builder = SingleChoiseDialog.Builder(this)
		builder.setTitle(R.string.sync_mobilizer)
		builder.setItems(R.array.entries_list_setting_ui_artdtl_mobilizer) { dialog, which ->
			val values = getResources().getStringArray(R.array.entriesvalue_list_setting_ui_artdtl_mobilizer)
			showTypeMap.put(core.getTmpCursor().curosr, ShowType.WEB)
			startLoadWebPageTask(item, core.getTmpCursor().curosr, values[which])
		}
		dialog = builder.create()
		dialog.show()
	}

	/**
	 * Progress from downloads for other positions is ignored.
	 */
	override fun onImagesDownloadUpdate(position: Int, max: Int, progress: Int) {
		if (position != core.getTmpCursor().curosr) return
		showProgressBar(false)
		updateProgressBar(max, progress)
	}

	/**
	 * The bar hides only for the current position. A negative position stops before any re-render.
	 */
	override fun onImagesDownloaded(position: Int) {
		if (!isActive) return
		if (position == core.getTmpCursor().curosr) hideProgressBar()
		if (position < 0) return
		renderWebView(position, null, RenderType.NORMAL)
	}

	/**
	 * A result for a position with no web view or item is dropped. Items with process 2 load
	 * without a position tag.
	 */
	override fun onOnePageLoaded(cursor: Int, renderedContent: String) {
		if (!isActive) return
		val webView = getWebView(cursor) ?: return
		val item = core.getItem(cursor) ?: return
		if (item.process == 2) {
			loadData(webView, renderedContent, null)
		} else {
			loadData(webView, renderedContent, cursor)
		}
	}

	/**
	 * Retries the load for that item, with null in place of a mobilizer value.
	 */
	override fun onOnePageFailed(cursor: Int) {
		val item = core.getItem(cursor)
		if (item != null) {
			startLoadWebPageTask(item, cursor, null)
		}
	}

	override fun onTitleClick() {
		webView?.scrollTo(0, 0)
	}

	override fun getShareUrl(): String {
		return item.link
	}

	override fun getShareTitle(): String {
		return item.title
	}

	override fun getScrollView(): View {
		return findViewById(R.id.webViewPager)
	}

	/**
	 * Incoming paddings are pixels and are stored as dip.
	 */
	override fun setScrollPadding(topPadding: Int, bottomPadding: Int) {
		this.topPadding = core.du.px2dip(topPadding)
		this.bottomPadding = core.du.px2dip(bottomPadding)
	}

	fun openTodoist() {
		try {
			val shareUrl: String = (activity as Shareable).getShareUrl()
			val shareTitle: String = (activity as Shareable).getShareTitle()
			val send = Intent(Intent.ACTION_SEND)
			send.setClassName("com.todoist", "com.todoist.QuickAddItemAsTask")
			send.setType("text/plain")
			send.putExtra(Intent.EXTRA_TEXT, "[$shareTitle]($shareUrl)")
			activity.startActivity(send)
		} catch (e: ActivityNotFoundException) {
			Toast.makeText(this, R.string.common_activity_not_found_exception, Toast.LENGTH_SHORT).show()
		}
	}

	fun openEvernote() {
		EvernoteManager.getInstance().launch(activity, core, item.link, item.title, item)
	}

	/**
	 * Menu ids are strings. 703 is always unchecked, and the four audio ids share audio_enable.
	 */
	override fun onCheckMenu() {
		checkMenu("500", core.mainPreferences.service_ril_enable)
		checkMenu("501", core.mainPreferences.service_instapaper_enable)
		checkMenu("502", core.mainPreferences.service_readability_enable)
		checkMenu("503", core.mainPreferences.service_evernote_enable)
		checkMenu("504", core.mainPreferences.service_wiz_enable)
		checkMenu("505", core.mainPreferences.service_wechat_enable)
		checkMenu("506", core.mainPreferences.service_wechat_moment_enable)
		checkMenu("703", false)
		checkMenu("715", core.mainPreferences.audio_enable)
		checkMenu("716", core.mainPreferences.audio_enable)
		checkMenu("718", core.mainPreferences.audio_enable)
		checkMenu("717", core.mainPreferences.audio_enable)
	}

	/**
	 * The background colour is generated from the word, and a null word yields an empty
	 * highlighter text.
	 */
	fun showHighlighterEditNewDialog(word: String?) {
		val bg = StringPalette.generate(word)
		val highlighter = Highlighter(word ?: "", false, true, bg, false)
		showHighlighterEditNewDialog(highlighter)
	}

	/**
	 * A null argument opens the dialog on an empty highlighter. Saving hands the result to the
	 * view model.
	 */
	fun showHighlighterEditNewDialog(highlighter: Highlighter?) {
		HighlighterEditNewDialog(
			this,
			R.string.highlighter,
			R.string.common_save,
			highlighter ?: Highlighter("")
		) {
			vm.addHighlighter(it)
		}.show()
	}

	override fun getActionBarTitleWidth(): Int {
		return 112
	}

	companion object {
		@JvmStatic
		fun startImageActivity(activity: FragmentActivity, core: Core, url: String?, md5Id: String) {
			if (core.cachePath == null) {
				Toast.makeText(activity, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show()
				return
			}
			val intent = Intent()
			if (core.mainPreferences.ui_artimg_browser == null) {
				intent.setAction(Intent.ACTION_VIEW)
				intent.setDataAndType(SupportUtils.getUriForFile(activity, url), "image/*")
			} else if ("Disable" == core.mainPreferences.ui_artimg_browser) {
				return
			} else if ("com.renvavel.feedme/com.renvavel.feedme.view.activity.ImageActivity" == core.mainPreferences.ui_artimg_browser) {
				intent.putExtra("Path", core.cachePath + md5Id + "/")
				intent.putExtra("Prefix", "image_" + md5Id + "_")
				intent.putExtra("Filename", Helper.parseFileName(core, md5Id, url))
				intent.setClass(activity, ImageActivity::class.java)
			} else {
				// Expects "package/class", e.g. "pkg/pkg.Viewer" gives package "pkg" and class
				// "pkg.Viewer".
				val className = core.mainPreferences.ui_artimg_browser.split("/").toTypedArray()
				intent.setAction(Intent.ACTION_VIEW)
				intent.setClassName(className[0], className[1])
				intent.setDataAndType(SupportUtils.getUriForFile(activity, url), "image/*")
			}
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			activity.startActivity(intent)
		}
	}
}
