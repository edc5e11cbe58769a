/*
 * Shows a paged list of articles next to a drawer that lists categories and feeds, and keeps both
 * in step with sync events. Paging state lives in a ListCursor: the window of loaded pages
 * (firstPage to lastPage), the page under the first visible row, the row index and pixel offset,
 * and flags for loads in progress. The current selection (label, feed id, title, list type) lives
 * in the core's TmpCursor. Drawer clicks rewrite and save that TmpCursor and call render, which
 * reloads one page. Scrolling near either end starts a LoadMoreItemsTask, whose callback appends
 * or prepends a page and widens the window. Swipe gestures, volume keys and long clicks all lead
 * to per-article actions chosen from preferences.
 */
package com.renvavel.feedme.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.SupportUtils;
import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryTree;
import com.renvavel.feedme.bo.ListCursor;
import com.renvavel.feedme.bo.RenderItem;
import com.renvavel.feedme.bo.ShowType;
import com.renvavel.feedme.bo.SyncEvent;
import com.renvavel.feedme.bo.TmpCursor;
import com.renvavel.feedme.bookmark.evernote.EvernoteManager;
import com.renvavel.feedme.bookmark.instapaper.InstapaperManager;
import com.renvavel.feedme.bookmark.pocket.PocketManager;
import com.renvavel.feedme.bookmark.readability.ReadabilityManager;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.menu.ClearCacheAction;
import com.renvavel.feedme.menu.FeedManagerAction;
import com.renvavel.feedme.menu.FilterAction;
import com.renvavel.feedme.menu.LogoutAction;
import com.renvavel.feedme.menu.MarkAllReadAction;
import com.renvavel.feedme.menu.SettingAction;
import com.renvavel.feedme.menu.ShareContentAction;
import com.renvavel.feedme.menu.SyncAction;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.service.sync.SyncService;
import com.renvavel.feedme.task.getsamplebitmap.GetSampleBitmapTask;
import com.renvavel.feedme.task.getsamplebitmap.GetSampleBitmapTaskCallback;
import com.renvavel.feedme.task.loadmoreitems.LoadMoreItemsCallback;
import com.renvavel.feedme.task.loadmoreitems.LoadMoreItemsTask;
import com.renvavel.feedme.task.markread.MarkMultiReadCallback;
import com.renvavel.feedme.task.markread.MarkMultiReadTask;
import com.renvavel.feedme.view.activity.adapter.CategoryListAdapter;
import com.renvavel.feedme.view.activity.adapter.MySwipeListViewAdapter;
import com.renvavel.feedme.view.dialog.ArticleDialog;
import com.renvavel.feedme.view.dialog.BaseAlertDialog;
import com.renvavel.lib.view.swipelistview.SwipeListViewListener;
import com.renvavel.lib.view.swipelistview.SwipeListViewTouchListener;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the listener for list clicks, scrolling, swipes, the four drawer buttons,
 * and the callbacks of the load, mark-read and thumbnail tasks, so all of that state is kept in
 * one object.
 */
public class ArticleListActivity extends SideBarActivity implements OnItemClickListener, MarkMultiReadCallback, ArticleListLongClickCallback, OnItemLongClickListener, OnScrollListener,
		LoadMoreItemsCallback, GetSampleBitmapTaskCallback, SwipeListViewListener, OnClickListener, OnLongClickListener {

	private CategoryListAdapter categoryAdapter;
	private MySwipeListViewAdapter myAdapter;
	/**
	 * The same list object goes to the adapter and to each GetSampleBitmapTask and is never
	 * reassigned; render and the load callback only clear it, add to it or insert into it.
	 */
	private List<RenderItem> dataMapList = new ArrayList<RenderItem>();
	/**
	 * Thumbnail paths keyed by the task's unique key, filled in by onGetSampleBitmapTaskCallback
	 * and shared with the adapter.
	 */
	private SparseArray<String> thumbsMap = new SparseArray<String>();
	/**
	 * Every new RenderItem starts with this image marker; initRenderItem sets it.
	 */
	public static final int THUMB_NOT_EXISTS = -1;

	private ListView listView;
	/**
	 * Makes sure the launch sync in onServiceConnected2 runs at most once for each instance of the
	 * activity.
	 */
	private boolean syncWhenLaunch;
	private boolean showThumbs = false;
	/**
	 * Taken from the TmpCursor in onCreate and again in onResume; onScroll, render and the load
	 * callback all change it in place.
	 */
	private ListCursor listCursor;

	private ProgressDialog progressDialog;
	private GetSampleBitmapTask task;

	/**
	 * 每页加载的条目数
	 */
	private static final int DEFAULT_LOAD_OFFSET = 30;
	/**
	 * Number of rows from the bottom (next page) or from the top (previous page) at which onScroll
	 * starts loading another page.
	 */
	private static final int MIN_LOAD_NEXT_PAGE = 10;

	private ExpandableListView feedList;
	private DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;
	private View drawerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawer);

		// When the user is not authed, the activity starts the login screen and finishes; none of
		// the list, drawer or action fields are set up on that path.
		if (!core.getToken().isAuthed()) {
			Intent intent = new Intent();
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
			finish();
		} else {
			TmpCursor tmpCursor = core.getTmpCursor();
			// The page window and scroll position come back from the saved cursor, so the list
			// reopens where it was left.
			listCursor = tmpCursor.listCursor;
			syncWhenLaunch = false;
			showThumbs = core.getMainPreferences().ui_showthumbs;
			// 构造adapter
			myAdapter = new MySwipeListViewAdapter(core, thumbsMap, showThumbs, dataMapList, this, this, R.layout.articlelist_item);

			listView = (ListView) findViewById(R.id.listView);
			listView.setOnItemClickListener(this);
			listView.setOnCreateContextMenuListener(this);
			listView.setOnItemLongClickListener(this);
			listView.setOnScrollListener(this);
			listView.setAdapter(myAdapter);
			listView.setEmptyView(findViewById(R.id.empty));
			// Create a ListView-specific touch listener. ListViews are given
			// special treatment because
			// by default they handle touches for their list items... i.e.
			// they're in charge of drawing
			// the pressed state (the list selector), handling list item
			// clicks, etc.
			SwipeListViewTouchListener touchListener = new SwipeListViewTouchListener(listView, this);
			// Swipe gestures on a row come back to this activity as onCheck and onCross, which
			// start the fast actions set in preferences.
			listView.setOnTouchListener(touchListener);

			// The scroller is shared by the sidebar and by the volume-key handling in
			// dispatchKeyEvent.
			articleListScroller = new ArticleListScroller(this, listView);
			setSideBarClickable(articleListScroller);

			renderNavAndTitle(getIntent().getStringExtra("Title"));
			setNavType(NavType.DRAWER, new OnNavClickListener() {

				@Override
				public void onClick() {
					openDrawer();
				}
			});
			renderActionBar();
			// The sidebar is shown in its list-type-1 form only when the current list type is 1.
			renderSideBar(core.getTmpCursor().getArticleListType() == 1);

			// Order matters here: initDrawer sets drawerLayout and drawerView, which openDrawer
			// needs, and setCategory creates syncAction and filterAction, which renderCategory
			// calls update on.
			initDrawer();
			setCategory();
			renderCategory(true);

			openDrawer();
		}
	}

	@Override
	protected void setEdgeTrackingEnabled() {
		getSwipeBackLayout().setEdgeTrackingEnabled(0);
	}

	@Override
	public void onServiceConnected2(SyncService syncService) {
		// The launch sync runs the first time the service connects; later reconnections skip it.
		if (!syncWhenLaunch) {
			syncWhenLaunch = true;
			this.core.syncWhenLaunch(syncService);
		}
	}

	@Override
	protected void onEventReceive(SyncEvent event) {
		// Events that arrive while the activity is not active are dropped; onResume redraws the
		// list and the drawer anyway.
		if (isActive) {
			switch (event.type) {
			// For event type 1, the sync button image follows the event status (status 1 shows the
			// stop icon, status 2 the sync icon); type 2 reloads both the list and the drawer.
			case 1:
				switch (event.status) {
				case 1:
					((ImageView) findViewById(R.id.syncBtn)).setImageResource(R.drawable.ic_menu_sync_stop);
					break;
				case 2:
					((ImageView) findViewById(R.id.syncBtn)).setImageResource(R.drawable.ic_menu_sync);
					break;
				}
				break;
			case 2:
				// 更新最后同步时间
				render(true);
				renderCategory(false);
				break;
			}
		}
	}

	/**
	 * Builds the drawer tree, with only unread entries when the filter preference is on, and wires
	 * its click handlers and the four action buttons.
	 */
	private void setCategory() {
		CategoryTree data;
		if (this.core.getMainPreferences().filter) {
			data = this.core.getUnreadCategoryTree(true);
		} else {
			data = this.core.getAllCategoryTree(true);
		}

		feedList = (ExpandableListView) findViewById(R.id.feedListView);
		categoryAdapter = new CategoryListAdapter(this.core, this, data, R.layout.feedlist_group_item, R.layout.feedlist_child_item);
		feedList.setAdapter(categoryAdapter);
		// A group click turns the node type into a list type: STARRED gives 2, TAGGED gives 3,
		// anything else gives 1. SUBSCRIPTION opens SubscriptionActivity and returns at once, so
		// the current selection stays as it was.
		feedList.setOnGroupClickListener(new OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				CategoryNode categoryMap = categoryAdapter.getGroup(groupPosition);
				if (categoryMap == null) {
					LogUtils.error("onGroupClick failed, group:" + groupPosition);
				} else {
					int articleListType = 1;
					switch (categoryMap.type) {
					case STARRED:
						articleListType = 2;
						break;
					case TAGGED:
						articleListType = 3;
						break;
					case SUBSCRIPTION:
						Intent intent = new Intent();
						intent.setClass(activity, SubscriptionActivity.class);
						activity.startActivity(intent);
						return true;
					default:
						break;
					}

					TmpCursor tmpCursor = core.getTmpCursor();
					// Both cursors are reset before the new selection is written, so the list that
					// follows starts from the reset page state and not from the old selection's
					// page.
					tmpCursor.resetList();
					listCursor.reset();

					// 分类和非订阅时，未分类的也需要FeedId，方便跳转
					switch (categoryMap.type) {
					// Only an uncategorized feed node keeps its id; every other group clears the
					// feed id to an empty string, and initMenu checks that value before adding
					// FeedManagerAction.
					case NORMAL_UNCATEGORIZED_FEED:
						tmpCursor.setFeedId(categoryMap.id);
						break;
					default:
						tmpCursor.setFeedId("");
						break;
					}

					tmpCursor.setLabel(categoryMap.category);
					tmpCursor.setTitle(categoryMap.title);
					tmpCursor.setArticleListType(articleListType);
					// render reads the label, feed id and list type back through
					// core.getTmpCursor(), so the selection is saved before render is called.
					core.saveTmpCursor(tmpCursor);
					// 更新你所在的下一页
					ItemDAO.updateReadingItems(context);
					// 重新加载ArticleList
					render(true);
					closeDrawer();
				}
				return true;
			}
		});
		feedList.setOnChildClickListener(new OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// Same flow as a group click, except that the child's feed id is always stored and
				// SUBSCRIPTION is not handled on its own.
				CategoryNode feedMap = categoryAdapter.getChild(groupPosition, childPosition);
				if (feedMap == null) {
					LogUtils.error("onChildClick failed, group:" + groupPosition + ", child:" + childPosition);
				} else {
					int articleListType = 1;
					switch (feedMap.type) {
					case STARRED:
						articleListType = 2;
						break;
					case TAGGED:
						articleListType = 3;
						break;
					default:
						break;
					}

					TmpCursor tmpCursor = core.getTmpCursor();
					tmpCursor.resetList();
					listCursor.reset();
					tmpCursor.setFeedId(feedMap.id);
					tmpCursor.setLabel(feedMap.category);
					tmpCursor.setTitle(feedMap.title);
					tmpCursor.setArticleListType(articleListType);
					core.saveTmpCursor(tmpCursor);
					// 更新你所在的下一页
					ItemDAO.updateReadingItems(context);
					// 重新加载ArticleList
					render(true);
					closeDrawer();
				}
				return true;
			}
		});
		// 解决滚动穿透效果，直接令侧菜单不响应事件即可
		findViewById(R.id.topLayout).setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		// All four buttons share this activity's onClick and onLongClick, which pick the action by
		// view id.
		ImageView syncBtn = (ImageView) findViewById(R.id.syncBtn);
		syncBtn.setOnClickListener(this);
		syncBtn.setOnLongClickListener(this);
		ImageView filterBtn = (ImageView) findViewById(R.id.filterBtn);
		filterBtn.setOnClickListener(this);
		filterBtn.setOnLongClickListener(this);
		ImageView clearCacheBtn = (ImageView) findViewById(R.id.clearCacheBtn);
		clearCacheBtn.setOnClickListener(this);
		clearCacheBtn.setOnLongClickListener(this);
		ImageView logoutBtn = (ImageView) findViewById(R.id.logoutBtn);
		logoutBtn.setOnClickListener(this);
		logoutBtn.setOnLongClickListener(this);

		// sync触发同步
		syncAction = new SyncAction(syncBtn.getId(), "never", activity);
		// Each action keeps its own button image so that update() can redraw it, for example when
		// renderCategory runs.
		syncAction.setImageView(syncBtn);
		filterAction = new FilterAction(filterBtn.getId(), "never", activity);
		filterAction.setImageView(filterBtn);
		clearCacheAction = new ClearCacheAction(clearCacheBtn.getId(), "never", activity);
		clearCacheAction.setImageView(clearCacheBtn);
		logoutAction = new LogoutAction(logoutBtn.getId(), "never", activity);
		logoutAction.setImageView(logoutBtn);
	}

	private void initDrawer() {
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		drawerView = findViewById(R.id.feedListLayout);
		// On phones the drawer width is set in code: with a minSideDpi of 360, the width is
		// dip2px(312), which leaves 48 dp of screen uncovered.
		if (!screenInfo.isTablet) {
			drawerView.getLayoutParams().width = core.du.dip2px(screenInfo.minSideDpi - 48);
		}
		drawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
				drawerLayout, /* DrawerLayout object */
				R.drawable.ic_action_drawer, /* nav drawer icon to replace 'Up' caret */
				R.string.drawer_open, /* "open drawer" description */
				R.string.drawer_close /* "close drawer" description */
		) {
			/** Called when a drawer has settled in a completely closed state. */
			public void onDrawerClosed(View view) {
				// 都需要重置，因为滑动会触发
				renderNavAndTitle(core.getTmpCursor().getTitle());
				// These redraws run on every close, including closes done by swiping, because the
				// selection may have changed while the drawer was open.
				renderSideBar(core.getTmpCursor().getArticleListType() == 1);
				renderActionBar();
			}

			/** Called when a drawer has settled in a completely open state. */
			public void onDrawerOpened(View drawerView) {
				// Refreshes the drawer counts and the last-sync text each time the drawer opens,
				// without the refresh flag.
				renderCategory(false);
			}
		};
		// Back pressed on the drawer view while the drawer is open closes the activity; otherwise
		// the key goes on as normal.
		drawerLayout.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (isDrawerOpen()) {
						finish();
						handled = true;
					}
				}
				return handled;
			}
		});
		// Set the drawer toggle as the DrawerListener
		drawerLayout.setDrawerListener(drawerToggle);
	}

	/**
	 * Marks the whole current selection as read; when the confirm preference is on, the same call
	 * runs from the dialog's positive button.
	 */
	public void markAllAsRead() {
		final String label = core.getTmpCursor().getLabel();
		final String feedId = core.getTmpCursor().getFeedId();
		if (!core.getMainPreferences().ui_artlist_markread_confirm) {
			showDialogAndRunMarkReadTask(label, feedId, -1);
			return;
		}

		BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
		builder.setMessage(R.string.mark_read_tip) //
				.setPositiveButton(android.R.string.yes, new OnClickListener() {
					@Override
					public void onClick(View v) {
						showDialogAndRunMarkReadTask(label, feedId, -1);
					}
				}) //
				.setNegativeButton(R.string.common_cancel, null);
		dialog = builder.create();
		dialog.show();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saves the page window and scroll position so that onResume and a later onCreate can
		// restore them.
		this.core.saveTmpCursor(listCursor);
	}

	@Override
	public void onResume() {
		super.onResume();
		// 移除所有未读通知
		NotificationUtils.removeNotification(core);

		// tmpCursor在子问题加载新的列表后直接修改了，所以重新获取一下
		TmpCursor tmpCursor = core.getTmpCursor();
		// listCursor is fetched again because another screen may have replaced the TmpCursor;
		// render then reloads the current page from it.
		listCursor = tmpCursor.listCursor;
		showThumbs = core.getMainPreferences().ui_showthumbs;
		render(false);

		renderActionBar();

		// 解决在ArticleActivity里左滑后还在ArticleListActivity产生的效果，isDrawerClose由监听器产生
		if (getIntent().getBooleanExtra("isDrawerClose", false)) {
			// The flag is read from the launching intent, so it stays the same for as long as that
			// intent is set.
			closeDrawer();
		}

		renderCategory(false);
	}

	public void openDrawer() {
		drawerLayout.openDrawer(drawerView);
	}

	public void closeDrawer() {
		drawerLayout.closeDrawer(drawerView);
	}

	/**
	 * Shows a progress dialog that cannot be cancelled; onMarkMultiReadCallback dismisses it when
	 * the task ends. The count goes to the task as a string, together with the sort order.
	 */
	private void showDialogAndRunMarkReadTask(String label, String feedId, int count) {
		progressDialog = ProgressDialog.show(activity, null, getResources().getString(R.string.common_processing), true);
		MarkMultiReadTask task = new MarkMultiReadTask(this.core, (MarkMultiReadCallback) activity);

		SupportUtils.executeTask(task, label, feedId, String.valueOf(count), this.core.getMainPreferences().ui_artlist_order);
	}

	/**
	 * Turns the row position into an index across all pages before opening the article. With
	 * firstPage 3 and position 5, the cursor is 2*30+5 = 65. With firstPage 1 both branches give
	 * the position itself.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TmpCursor tmpCursor = core.getTmpCursor();
		tmpCursor.resetPage();
		if (listCursor.firstPage == 1) {
			tmpCursor.setCurosr(position);
		} else {
			tmpCursor.setCurosr((listCursor.firstPage - 1) * DEFAULT_LOAD_OFFSET + position);
		}
		core.saveTmpCursor(tmpCursor);

		Intent intent = new Intent();
		intent.setClass(this, ArticleActivity.class);
		intent.putExtra("FeedId", tmpCursor.getFeedId());
		intent.putExtra("Label", tmpCursor.getLabel());
		intent.putExtra("ArticleListType", tmpCursor.getArticleListType());
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		RenderItem renderItem = myAdapter.getItem(position);
		if (renderItem != null) {
			dialog = new ArticleDialog(this, renderItem.getItem(), position, core.getTmpCursor().getArticleListType(), this);
			dialog.show();
		}
		return true;
	}

	@Override
	public void onArticleListLongClickMarkOneCallback(Item item, int pos) {
		RenderItem renderItem = myAdapter.getItem(pos);
		if (renderItem != null) {
			renderItem.setItem(item);
			myAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onArticleListLongClickMarkMultiCallback(int pos) {
		final String label = core.getTmpCursor().getLabel();
		final String feedId = core.getTmpCursor().getFeedId();
		// listCursor不能作为final变量
		final int count = (listCursor.firstPage - 1) * DEFAULT_LOAD_OFFSET + pos + 1;

		if (count > 0) {
			if (!this.core.getMainPreferences().ui_artlist_markread_confirm) {
				showDialogAndRunMarkReadTask(label, feedId, count);
				return;
			}
			BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
			builder.setMessage(R.string.article_mark_read_until_here) //
					.setPositiveButton(android.R.string.yes, new OnClickListener() {
						@Override
						public void onClick(View v) {
							showDialogAndRunMarkReadTask(label, feedId, count);
						}
					}) //
					.setNegativeButton(R.string.common_cancel, null);
			dialog = builder.create();
			dialog.show();
		}
	}

	/**
	 * 侧边栏同步时间的，收到SYNC_INFO_CHANGED事件
	 * 
	 * 保持在同一个页面
	 */
	public void renderCategory(boolean refresh) {
		String lastSync = String.format(getString(R.string.dash_clock_extension_body), Helper.formatDate((this.core.getSyncInfo().getLastSyncTime())));
		((TextView) findViewById(R.id.lastSyncView)).setText(lastSync);

		syncAction.update();
		filterAction.update();

		boolean onlyUnread = this.core.getMainPreferences().filter;
		categoryAdapter.update(refresh, onlyUnread);
	}

	@Override
	public void render(boolean reload) {

		if (dataMapList != null && dataMapList.size() == 0) {
		}
		// 总是从当前页重新加载
		reload = true;

		// The window shrinks to the single current page, and pos is taken modulo one page to get
		// its place inside it: with pos 47 it becomes 17. The pixel offset y is kept.
		if (reload) {
			listCursor.firstPage = listCursor.curPage;
			listCursor.lastPage = listCursor.curPage;
			listCursor.pos = listCursor.pos % DEFAULT_LOAD_OFFSET;
			dataMapList.clear();
		}

		boolean onlyUnread = this.core.getMainPreferences().filter;

		List<Item> itemList;
		String label = core.getTmpCursor().getLabel();
		String feedId = core.getTmpCursor().getFeedId();
		if (reload) {
			// Loads exactly one page of up to DEFAULT_LOAD_OFFSET items for curPage, with the
			// current list type, filter and sort order.
			itemList = ItemDAO.getItems(core.getTmpCursor().getArticleListType(), onlyUnread, true, label, feedId, this.core.getMainPreferences().ui_artlist_order, DEFAULT_LOAD_OFFSET, listCursor.curPage, this);
			LogUtils.debug("render, load " + itemList.size());
			// Rows are numbered from 1 across all pages: on page 3 the first row gets cursor 61.
			int cursor = DEFAULT_LOAD_OFFSET * (listCursor.curPage - 1) + 1;
			for (Item item : itemList) {
				dataMapList.add(initRenderItem(cursor, item));
				cursor++;
			}
		}

		// A new thumbnail task covers the whole list on each render; onStop cancels the task
		// stored here.
		if (showThumbs) {
			task = new GetSampleBitmapTask(this, 48, 48, dataMapList, this);
			SupportUtils.executeTask(task);
		}
		myAdapter.notifyDataSetChanged();
		// Scrolls back to the saved row and pixel offset after the reload.
		if (reload) {
			((ListView) findViewById(R.id.listView)).setSelectionFromTop(listCursor.pos, listCursor.y);
		}
	}

	/**
	 * Wraps an item with its absolute row number and no thumbnail yet.
	 */
	private RenderItem initRenderItem(int cursor, Item item) {
		RenderItem map = new RenderItem();
		map.setItem(item);
		map.setImgPath(THUMB_NOT_EXISTS);
		map.setCursor(cursor);
		return map;
	}

	@Override
	public void onMarkMultiReadCallback(boolean all) {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				// 忽略关闭失败
			}
			progressDialog = null;
		}

		render(true);

		if (all) {
			openDrawer();
		}

		core.syncReadAsync();
	}

	/**
	 * curPage is the page under the first visible row. With firstPage 2 and firstVisibleItem 35,
	 * the absolute index is 30+35 = 65, and 65/30+1 gives page 3.
	 */
	@Override
	public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 每次到底部+一页
		listCursor.curPage = (listCursor.firstPage - 1) * DEFAULT_LOAD_OFFSET + firstVisibleItem;
		listCursor.curPage = listCursor.curPage / DEFAULT_LOAD_OFFSET + 1;

		//判断列表是否已加载
		if (totalItemCount == 0) {
			return;
		}
		
		// Loads the next page only when no load is running, fewer than 10 rows lie below the
		// visible ones, and the list holds whole pages. With pages 1 to 2 loaded the list must
		// have 60 rows; if the last page came back with 12 rows the total is 42, and no further
		// loads start.
		if (!listCursor.loadNext &&
				// 在最底部则加载下面的
				totalItemCount - firstVisibleItem - visibleItemCount < MIN_LOAD_NEXT_PAGE
				// 只有总数据量为页的整数倍才进行loadNext，否则现有数据不足一页会多次重复loadNext
				&& totalItemCount == (listCursor.lastPage - listCursor.firstPage + 1) * DEFAULT_LOAD_OFFSET) {// 没有处于在加载状态并且顶完毕了
			// The flag is set before the task starts so that the scroll events that follow do not
			// start a second load; onLoadMoreItemsCallback clears it.
			listCursor.loadNext = true;
			findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

			String label = core.getTmpCursor().getLabel();
			String feedId = core.getTmpCursor().getFeedId();
			boolean onlyUnread = this.core.getMainPreferences().filter;
			LogUtils.info("onScroll, loadNext");
			LoadMoreItemsTask loadMoreItemsTask = new LoadMoreItemsTask(this, this, core.getTmpCursor().getArticleListType(), onlyUnread, label, feedId,
					core.getMainPreferences().ui_artlist_order, DEFAULT_LOAD_OFFSET, listCursor.lastPage + 1, true);
			SupportUtils.executeTask(loadMoreItemsTask);
		} else if (!listCursor.loadPrev && // 没有处于在加载状态
				listCursor.firstPage > 1 // 有上一页
				&& firstVisibleItem < MIN_LOAD_NEXT_PAGE) {

			// Loads the page before the window when the first visible row is within 10 rows of the
			// top and no earlier load is still running.
			listCursor.loadPrev = true;
			findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

			String label = core.getTmpCursor().getLabel();
			String feedId = core.getTmpCursor().getFeedId();
			boolean onlyUnread = this.core.getMainPreferences().filter;
			LogUtils.info("onScroll, loadPrev");
			LoadMoreItemsTask loadMoreItemsTask = new LoadMoreItemsTask(this, this, core.getTmpCursor().getArticleListType(), onlyUnread, label, feedId,
					core.getMainPreferences().ui_artlist_order, DEFAULT_LOAD_OFFSET, listCursor.firstPage - 1, false);
			SupportUtils.executeTask(loadMoreItemsTask);
		} else {
			// The row position is saved only while no load starts, so render and the load callback
			// can scroll back to it.
			listCursor.pos = firstVisibleItem;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Saves the pixel top of the first child when scrolling stops, or 0 when the list has no
		// children, for later setSelectionFromTop calls.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			View childAt = view.getChildAt(0);
			listCursor.y = (childAt == null) ? 0 : childAt.getTop();
		}
	}

	@Override
	public void onLoadMoreItemsCallback(List<Item> result, boolean next) {
		findViewById(R.id.progressBar).setVisibility(View.GONE);

		if (next) {
			// New rows are numbered after the current last page: with lastPage 2 the first new row
			// is 61.
			int i = DEFAULT_LOAD_OFFSET * (listCursor.lastPage - 1 + 1) + 1;
			for (Item item : result) {
				dataMapList.add(initRenderItem(i, item));
				i++;
			}
		} else {
			// 定位会用到，不然无法跳到原项了，替换也不行
			int i = DEFAULT_LOAD_OFFSET * (listCursor.firstPage - 1 - 1) + 1;
			int index = 0;
			for (Item item : result) {
				dataMapList.add(index++, initRenderItem(i, item));
				i++;
			}
			// Every old row moved down by one page length, so pos is moved by the same amount to
			// keep the same row on screen.
			listCursor.pos += DEFAULT_LOAD_OFFSET;
		}
		myAdapter.notifyDataSetChanged();

		// 重新定位
		((ListView) findViewById(R.id.listView)).setSelectionFromTop(listCursor.pos, listCursor.y);

		// Widening the window and clearing the flag here allows the next load in that direction.
		if (next) {
			listCursor.lastPage++;
			listCursor.loadNext = false;
		} else {
			listCursor.firstPage--;
			listCursor.loadPrev = false;
		}
	}

	@Override
	public void onGetSampleBitmapTaskCallback(int uniqueKey, String thumbPath) {
		// Each finished thumbnail is stored under its key, and the list is redrawn so the row can
		// show it.
		thumbsMap.put(uniqueKey, thumbPath);
		myAdapter.notifyDataSetChanged();
	}

	@Override
	public void onStop() {
		// The thumbnail task is cancelled when the activity stops; if cancel throws, the error is
		// logged and the reference is dropped.
		super.onStop();
		// 停止读取缩略图的任务
		try {
			if (task != null && !task.isCancelled()) {
				task.cancel(true);
			}
		} catch (Exception e) {
			// 有时报错，原因未知
			LogUtils.error(e);
			task = null;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The first back press opens the drawer and a back press while it is open finishes the
		// activity; the key is consumed in both cases.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!isDrawerOpen()) {
				this.openDrawer();
			} else {
				this.finish();
			}
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	/**
	 * Returns false while drawerLayout is null, for example on the not-authed path of onCreate.
	 */
	private boolean isDrawerOpen() {
		boolean drawerOpen = false;
		if (drawerLayout != null) {
			drawerOpen = drawerLayout.isDrawerOpen(drawerView);
		}
		return drawerOpen;
	}

	// 处理音量键事件
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only with the drawer closed and the volume-control preference on: key-down is consumed
		// so the volume does not change, and key-up pages through the list, volume up going back
		// and volume down going forward.
		if (!isDrawerOpen() && this.core.getMainPreferences().control_volume) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
					// 防止声音变动
					return true;
				}
			} else if (event.getAction() == KeyEvent.ACTION_UP) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
					articleListScroller.prev();
					return true;
				} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
					articleListScroller.next();
					return true;
				}
			}
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	public int getNextViewRes() {
		// Points the base class at the article list view.
		return R.id.listView;
	}

	@Override
	public void onCrossShow(View view) {
		LogUtils.debug("onCrossShow");
	}

	@Override
	public void onCrossHide(View view) {
		LogUtils.debug("onCrossHide");
	}

	/**
	 * A swipe one way runs the fast action whose code is stored, as a string, in the
	 * control_fast_act_right preference.
	 */
	@Override
	public void onCross(int pos) {
		LogUtils.debug("onCross, pos:" + pos);
		fastAct(pos, Integer.parseInt(this.core.getMainPreferences().control_fast_act_right));
	}

	@Override
	public void onCheckShow(View view) {
		LogUtils.debug("onCheckShow");
	}

	@Override
	public void onCheckHide(View view) {
		LogUtils.debug("onCheckHide");
	}

	@Override
	public void onCheck(int pos) {
		LogUtils.debug("onCheck, pos:" + pos);
		// The other swipe direction runs the action stored in control_fast_act_left.
		fastAct(pos, Integer.parseInt(this.core.getMainPreferences().control_fast_act_left));
	}

	/**
	 * Maps an action code to a per-article action: 1 marks read up to the row, 2 to 5 go through
	 * ArticleDialog helpers, 6 shares the content, 7 to 10 send the link to a bookmark service,
	 * and 11 opens the browser. Rows with no item and codes outside 1 to 11 do nothing.
	 */
	private void fastAct(int pos, int action) {
		Item item = null;
		RenderItem renderItem = myAdapter.getItem(pos);
		if (renderItem != null) {
			item = renderItem.getItem();
		} else {
			return;
		}
		switch (action) {
		case 1:
			onArticleListLongClickMarkMultiCallback(pos);
			break;
		case 2:
			ArticleDialog.toggleRead(item, this.core, this.context, pos, this);
			break;
		case 3:
			ArticleDialog.toggleStarred(item, this.core, this.context, pos, this);
			break;
		case 4:
			ArticleDialog.editTag(activity, item);
			break;

		case 5:
			ArticleDialog.share(item, activity);
			break;

		case 6:
			ShareContentAction.execute(core, item, activity, ShowType.AUTO);
			break;
		case 7:
			PocketManager.getInstance().launch(activity, core, item.getLink(), item.getTitle());
			break;
		case 8:
			InstapaperManager.getInstance().launch(activity, core, item.getLink(), item.getTitle());
			break;
		case 9:
			ReadabilityManager.getInstance().launch(activity, core, item.getLink(), item.getTitle());
			break;
		case 10:
			EvernoteManager.getInstance().launch(activity, core, item.getLink(), item.getTitle(), item);
			break;

		case 11:
			ArticleDialog.browser(item, this.core, this.context, activity, pos, this);
			break;
		}

	}

	/********************************
	 * 菜单
	 ********************************/

	FilterAction filterAction;
	/**
	 * These four actions are created in setCategory and used by renderCategory, onClick and
	 * onLongClick.
	 */
	SyncAction syncAction;
	ClearCacheAction clearCacheAction;
	LogoutAction logoutAction;

	ArticleListScroller articleListScroller;

	@Override
	public void initMenu() {
		if (core.getTmpCursor().getArticleListType() == 1) {
			addMenu(MarkAllReadAction.class.getName());
			addMenu(FilterAction.class.getName());
		}
		if (!Helper.isBlank(core.getTmpCursor().getFeedId())) {
			addMenu(FeedManagerAction.class.getName());
		}
		addMenu(SettingAction.class.getName());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.syncBtn) {
			syncAction.onActive();
		} else if (v.getId() == R.id.filterBtn) {
			filterAction.onActive();
		} else if (v.getId() == R.id.clearCacheBtn) {
			clearCacheAction.onActive();
		} else if (v.getId() == R.id.logoutBtn) {
			logoutAction.onActive();
		}
	}

	@Override
	public boolean onLongClick(View v) {
		if (v.getId() == R.id.syncBtn) {
			syncAction.onLongClick();
		} else if (v.getId() == R.id.filterBtn) {
			filterAction.onLongClick();
		} else if (v.getId() == R.id.clearCacheBtn) {
			clearCacheAction.onLongClick();
		} else if (v.getId() == R.id.logoutBtn) {
			logoutAction.onLongClick();
		}
		// Returning true consumes the long click, so the normal click does not also fire on release.
		return true;
	}
}
