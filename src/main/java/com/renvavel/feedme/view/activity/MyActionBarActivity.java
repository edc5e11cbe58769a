/*
 * Builds the screen's action bar from the menu configuration stored for the concrete activity
 * type, and places the buttons at the top, bottom or side depending on the split-bar preference,
 * tablet flag and orientation. onCreate picks activityId and sets up the CoordinatorHelper that
 * lays out the bars for immersive mode. onStart finds the progress bar and renders the
 * coordinator. renderActionBar fills menuList through initMenu, may put the FAB action first,
 * draws as many buttons as fit and sends the rest to a "more" dialog. Subclasses hide or show
 * entries by id through onCheckMenu and checkMenu, and the bar is rebuilt on resume or
 * configuration change only when the bar position changes.
 */
package com.renvavel.feedme.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvavel.coordinator.CoordinatorContext;
import com.renvavel.coordinator.CoordinatorHelper;
import com.renvavel.coordinator.CoordinatorView;
import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.MenuConfig;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.logic.BBKey;
import com.renvavel.feedme.menu.ActionBar;
import com.renvavel.feedme.menu.ActionManager;
import com.renvavel.feedme.menu.BaseAction;
import com.renvavel.feedme.menu.InstalledShareAction;
import com.renvavel.feedme.menu.ScrollDownAction;
import com.renvavel.feedme.menu.ScrollNextAction;
import com.renvavel.feedme.menu.ScrollPrevAction;
import com.renvavel.feedme.menu.ScrollUpAction;
import com.renvavel.feedme.view.dialog.ActionBarMoreDialog;
import com.renvavel.feedme.view.dialog.menu.MenuEditDialog;
import com.renvavel.livecolor.view.LiveFab;
import com.renvavel.support.ktx.ScreenCompatKt;
import com.renvavel.utils.DensityUtils;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.SupportMaterialUtils;
import com.renvavel.utils.ThemeUtilKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.zhanghai.android.materialprogressbar.HorizontalProgressDrawable;
import me.zhanghai.android.materialprogressbar.IndeterminateHorizontalProgressDrawable;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class MyActionBarActivity extends BasePlayActivity implements ActionBar, CoordinatorView,
		CoordinatorContext {

	/**
	 * Bar positions returned by getActionBarState; they select the container and button sizes in
	 * renderActionBar and renderActionBarSub.
	 */
	public static final int ACTION_BAR_STATE_TOP = 0;
	public static final int ACTION_BAR_STATE_BOTTOM = 1;
	public static final int ACTION_BAR_STATE_SIDE = 2;

	private NavType navType = NavType.NONE;
	private OnNavClickListener listener;
	/**
	 * Key passed to core.getMenuList and saveMenuConfig; set by initActivityId from the subclass
	 * type, and left at 0 for any other subclass.
	 */
	int activityId;

	private BaseAction fabAction;
	private List<BaseAction> menuList;
	/**
	 * needMoreMenu and showMenuCounts are written by renderActionBarSub and read by openMoreMenu;
	 * showMenuCounts is how many leading menuList entries the bar itself went through.
	 */
	boolean needMoreMenu = false;
	int showMenuCounts = 0;

	private MaterialProgressBar progressBar;
	/**
	 * Position used by the last render; checkSplitAndRenderActionBar compares against it so the
	 * bar is rebuilt only when the position changes.
	 */
	private int actionBarState;

	/**
	 * Upper bound on button slots per bar from calcMenuCountsMax, counting the "more" button when
	 * one is needed.
	 */
	private static final int MENU_COUNTS_MAX = 5;

	private CoordinatorHelper coordinatorHelper;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getCoordinatorHelper().render(getCoordinatorView(), screenInfo);
		// The insets callback re-initialises the coordinator only when the top or bottom inset
		// height actually differs from what screenInfo holds, which avoids a needless relayout.
		ScreenCompatKt.setPaddingByWindowInsets(getWindow().getDecorView(), (top, bottom) -> {
			if (!top.equals(screenInfo.topHeight) || !bottom.equals(screenInfo.bottomHeight)) {
				screenInfo.topHeight = top;
				screenInfo.bottomHeight = bottom;
				coordinatorHelper.initTopBottomHeight(screenInfo);
				coordinatorHelper.render(getCoordinatorView(), screenInfo);
			}
			return null;
		});
		// With the split bar on, rotating a phone switches between TOP (landscape) and BOTTOM
		// (portrait), so a configuration change can require a rebuild.
		checkSplitAndRenderActionBar();
	}

	private void checkSplitAndRenderActionBar() {
		int state = getActionBarState();
		if (state != actionBarState) {
			actionBarState = state;
			renderActionBar();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initActivityId();
		coordinatorHelper = new CoordinatorHelper(this);
		// 0: off, 1: on, 2: article/image with immersive "ON"
		int immersiveMode = "OFF".equals(core.getMainPreferences().ui_immersive) ? 0 : 1;
		// Mode 2 needs exactly "ON" and applies only to article and image screens.
		if ((this instanceof ArticleActivity || this instanceof ImageActivity)
				&& "ON".equals(core.getMainPreferences().ui_immersive)) {
			immersiveMode = 2;
		}
		// 1: split on phone, 2: split on tablet, 3: no split
		int splitMode = 3;
		if (core.getMainPreferences().control_splitbar) {
			if (!screenInfo.isTablet) {
				splitMode = 1;
			} else {
				splitMode = 2;
			}
		}
		boolean isNavigationBarTranslucent = !(this instanceof ArticleActivity || this instanceof ImageActivity);
		// The third argument is the inverse of the handedness preference.
		coordinatorHelper.init(splitMode, immersiveMode, !core.getMainPreferences().ui_handedness,
				isNavigationBarTranslucent, screenInfo);
		// Seeds the stored position, so the check in onResume rebuilds the bar only if the
		// position has changed since creation.
		actionBarState = getActionBarState();

		// Default is a back button with no listener, which makes the nav button finish the
		// activity.
		setNavType(NavType.BACK, null);
	}

	private void initActivityId() {
		// Each concrete screen maps to its own menu configuration slot; the order only matters if
		// one class extends another.
		if (this instanceof ListActivity) {
			activityId = 1;
		} else if (this instanceof ArticleActivity) {
			activityId = 2;
		} else if (this instanceof ImageActivity) {
			activityId = 3;
		} else if (this instanceof BrowserActivity) {
			activityId = 4;
		} else if (this instanceof SubscriptionActivity) {
			activityId = 5;
		} else if (this instanceof StatesActivity) {
			activityId = 6;
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// If the layout has no R.id.progressBar, progressBar stays null, and updateProgressBar,
		// showProgressBar and hideProgressBar then expect it to be present.
		initProgressBar();

		coordinatorHelper.render(getCoordinatorView(), screenInfo);

        ScreenCompatKt.setPaddingByWindowInsets(getWindow().getDecorView(), (top, bottom) -> {
        	if (!top.equals(screenInfo.topHeight) || !bottom.equals(screenInfo.bottomHeight)) {
        		screenInfo.topHeight = top;
				screenInfo.bottomHeight = bottom;
				coordinatorHelper.initTopBottomHeight(screenInfo);
				coordinatorHelper.render(getCoordinatorView(), screenInfo);
			}
        	return null;
		});
	}

	private void initProgressBar() {
		progressBar = findViewById(R.id.progressBar);
		if (progressBar != null) {
			((IndeterminateHorizontalProgressDrawable) progressBar.getIndeterminateDrawable())
					.setTint(getCore().getThemeBean().getAccentColor());
			((HorizontalProgressDrawable) progressBar.getProgressDrawable())
					.setTint(getCore().getThemeBean().getAccentColor());
			// Starts hidden, and showProgressBar makes it visible.
			progressBar.setVisibility(View.INVISIBLE);
		}
	}

	protected void updateProgressBar(int max, int value) {
		progressBar.setMax(max);
		progressBar.setProgress(value);
	}

	protected void showProgressBar(boolean infinate) {
		// Acts only when hidden, so repeated calls during a running load do not reset the mode or
		// the progress; a determinate bar restarts at 0 of 1.
		if (progressBar.getVisibility() != View.VISIBLE) {
			progressBar.setIndeterminate(infinate);
			if (!infinate) {
				updateProgressBar(1, 0);
			}
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	protected void hideProgressBar() {
		if (progressBar.getVisibility() != View.INVISIBLE) {
			progressBar.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Takes effect on the next renderNavAndTitle call, which reads both fields when it wires the
	 * button.
	 */
	public void setNavType(NavType navType, OnNavClickListener listener) {
		this.navType = navType;
		this.listener = listener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The hardware menu key first reveals the bars, then opens the overflow dialog; the
			// key is consumed even when there is no overflow.
			coordinatorHelper.toggle(true);
			openMoreMenu();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		checkSplitAndRenderActionBar();
		// Nested scrolling follows the immersive preference: off only for "OFF".
		getCoordinatorHelper().setEnableNestedScrolling(!"OFF".equals(core.getMainPreferences().ui_immersive));
		LogUtils.debug("[" + this.getClass().getSimpleName() + "] onResume");
	}

	public void onScrollToBottom(View v) {
	}

	public void renderNavAndTitle() {
		renderNavAndTitle(getString(R.string.app_name));
	}

	@Override
	public void renderNavAndTitle(String title) {
		updateTitle(title);
		ImageView navBtn = (ImageView) findViewById(R.id.topButton2);
		switch (navType) {
			case DRAWER:
				Core.setImageResource(navBtn, 34,context);
				ThemeUtilKt.tintWithPrimaryTextColor(navBtn, core);
				navBtn.setContentDescription(getString(R.string.common_drawer));
				navBtn.setVisibility(View.VISIBLE);
				SupportMaterialUtils.setBackgroundBorderless(this, navBtn, R.drawable.selector_bg);
				navBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A drawer button with no listener does nothing on click.
						if(listener!=null) {
							listener.onClick();
						}
					}
				});
				break;
			case BACK:
				Core.setImageResource(navBtn, 75,context);
				ThemeUtilKt.tintWithPrimaryTextColor(navBtn, core);
				navBtn.setContentDescription(getString(R.string.common_back));
				navBtn.setVisibility(View.VISIBLE);
				SupportMaterialUtils.setBackgroundBorderless(this, navBtn, R.drawable.selector_bg);
				navBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(listener!=null) {
							listener.onClick();
						}else {
							// With no listener, back simply closes this activity.
							MyActionBarActivity.this.finish();
						}
					}
				});
				break;
			case NONE:
				navBtn.setVisibility(View.INVISIBLE);
				// Clears both listeners so a hidden button cannot react to touches or clicks.
				navBtn.setOnTouchListener(null);
				navBtn.setOnClickListener(null);
				break;
		}

	}

	@Override
	public void updateTitle(String title) {
		TextView tv = (TextView) findViewById(R.id.actionBarTitleView);
		if (tv != null) {
			tv.setText(title);
			tv.setTextColor(core.getThemeBean().getPrimaryTextColor());
			// A tap goes to the onTitleClick hook, which does nothing unless overridden; a long
			// press opens the menu editor.
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MyActionBarActivity.this.onTitleClick();
				}
			});
			tv.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					showEditDialog();
					return true;
				}
			});
		}
	}

	protected void onTitleClick() {
	}

	private void showEditDialog() {
		List<MenuConfig> menuConfigs = core.getMenuList(activityId);
		// Screens without a menu configuration get no editor.
		if(menuConfigs==null) {
			return;
		}
		dialog = new MenuEditDialog(this, menuConfigs, activityId);
		dialog.show();
	}

	@Override
	public void renderActionBar() {
		ViewGroup topBarLayout = (ViewGroup) findViewById(R.id.topBarLayout);
		topBarLayout.setBackgroundColor(getCore().getThemeBean().getHeaderColor());

		LinearLayout menuBarLayout = (LinearLayout) findViewById(R.id.menuBarLayout);
		LinearLayout bottomBarLayout = (LinearLayout) findViewById(R.id.bottomBarLayout);
		bottomBarLayout.setBackgroundColor(getCore().getThemeBean().getHeaderColor());
		bottomBarLayout.setOnClickListener(null);
		LinearLayout sideLayout = (LinearLayout) findViewById(R.id.sideLayout);
		SupportMaterialUtils.setElevation(topBarLayout, 4, core);
		SupportMaterialUtils.setElevation(bottomBarLayout, 4, core);

		// The list object is reused and cleared, so repeated renders rebuild the actions from
		// scratch instead of appending to old ones.
		if (menuList == null) {
			menuList = new ArrayList<BaseAction>();
		} else {
			menuList.clear();
		}
		initMenu(); // fill menuList from the activity's menu config
		MenuConfig fabMenu = findFabMenu();
		// The FAB entry, if enabled, is inserted at index 0 so it becomes the first bar button.
		if (fabMenu != null //
				&& !fabMenu.afk //
				&& (actionBarState != ACTION_BAR_STATE_TOP //
				|| core.getMainPreferences().control_splitbar) //
		) { // the FAB action also goes into the menu bar
			addMenu(0, fabMenu);
		}

		// With no actions all three containers are hidden, but renderFab below still runs.
		if (menuList.size() == 0) {
			// Hide the nav bar
			menuBarLayout.setVisibility(View.GONE);
			bottomBarLayout.setVisibility(View.GONE);
			sideLayout.setVisibility(View.GONE);
		} else {
			LinearLayout layout = null;
			switch (actionBarState) {
				case ACTION_BAR_STATE_TOP:
					menuBarLayout.setVisibility(View.VISIBLE);
					bottomBarLayout.setVisibility(View.GONE);
					sideLayout.setVisibility(View.GONE);
					layout = menuBarLayout;
					break;
				case ACTION_BAR_STATE_BOTTOM:
					menuBarLayout.setVisibility(View.GONE);
					bottomBarLayout.setVisibility(View.VISIBLE);
					sideLayout.setVisibility(View.GONE);
					layout = bottomBarLayout;
					break;
				case ACTION_BAR_STATE_SIDE:
					menuBarLayout.setVisibility(View.GONE);
					bottomBarLayout.setVisibility(View.GONE);
					sideLayout.setVisibility(View.VISIBLE);
					layout = sideLayout;
					break;
			}
			renderActionBarSub(layout, calcMenuCountsMax(layout));
		}

		// The floating button is shown only for the top bar; in the other positions the FAB entry
		// can appear only as a bar button.
		renderFab(fabMenu);
	}

	private MenuConfig findFabMenu() {
		List<MenuConfig> menuConfigs = core.getMenuList(activityId);
		if(menuConfigs!=null) {
			for (MenuConfig mc : menuConfigs) {
				// Type 1 marks the FAB entry; initMenu adds only types 2 and 3 to the bar.
				if (mc.type == 1) { // FAB
					return mc;
				}
			}
		}
		return null;
	}

	private void renderFab(MenuConfig mc) {
		FloatingActionButton fab = (FloatingActionButton) getFabView();
		if (mc == null || mc.afk ||
				actionBarState != ACTION_BAR_STATE_TOP // FAB is only shown with the top action bar
		) {
			fab.setVisibility(View.GONE);
		} else {
			fabAction = ActionManager.newAction(this, mc);
			fab.setContentDescription(fabAction.getNameOne(context));
			fabAction.setIconOne(fab);
			fab.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					fabAction.onLongClick();
					return true;
				}
			});
			LiveFab.init(fab);
			fab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					fabAction.onActive();
				}
			});
			fab.setVisibility(View.VISIBLE);
			fabAction.setFab(fab);
		}
	}

	private void initMenu() {
		List<MenuConfig> menuConfigs = core.getMenuList(activityId);
		if(menuConfigs==null) {
			return;
		}
		// The pruned list is saved so the dropped entries do not come back.
		if (checkInstalledShareMenu(menuConfigs)) {
			core.saveMenuConfig(activityId, menuConfigs);
		}

		// Runs before the loop so subclasses can set afk flags through checkMenu before hidden
		// entries are skipped.
		onCheckMenu();

		for (MenuConfig mc : menuConfigs) {
			if (mc.afk) {
				continue;
			}
			if (mc.type == 2 //
					|| mc.type == 3) {
				addMenu(mc);
			}
		}

	}

	private boolean checkInstalledShareMenu(List<MenuConfig> mcs) {
		// drop installed-share menus whose target activity no longer exists
		Iterator<MenuConfig> iterator = mcs.iterator();
		boolean edited = false;
		while (iterator.hasNext()) {
			MenuConfig mc = iterator.next();
			// Entries with id "203" carry a package and class in extra; they are removed when no
			// name resolves for that target.
			if ("203".equals(mc.id)) {
				boolean installed = isActivityExist(mc.extra);
				if (!installed) {
					iterator.remove();
					edited = true;
				}
			}
		}
		return edited;
	}

	private boolean isActivityExist(String packageAndClass) {

		// A target counts as present when calcName gives a non-blank name.
		return !Helper.isBlank(InstalledShareAction.calcName(this, packageAndClass));
	}

	abstract void onCheckMenu();

	/**
	 * Sets afk to the inverse of view on every config whose id matches, so view false hides the
	 * entry.
	 */
	void checkMenu(String id, boolean view) {
		List<MenuConfig> mcs = core.getMenuList(activityId);
		if(mcs==null) {
			return;
		}
		for (MenuConfig mc : mcs) {
			if (mc.id.equals(id)) {
				mc.afk = !view;
			}
		}
	}

	private void renderActionBarSub(LinearLayout layout, int menuCountsMax) {
		layout.removeAllViews();
		final DensityUtils dp2px = new DensityUtils(this);
		// The side bar swaps the button box, 56dp wide by 48dp tall instead of 48 by 56, and
		// scroll actions there get a taller 56 by 96 box.
		int buttonSize = dp2px.dip2px(actionBarState == ACTION_BAR_STATE_SIDE ? 56 : 48);
		int heightSize = dp2px.dip2px(actionBarState == ACTION_BAR_STATE_SIDE ? 48 : 56);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonSize, heightSize);
		LinearLayout.LayoutParams scrollUpDownParams = new LinearLayout.LayoutParams(dp2px.dip2px(56), dp2px.dip2px(96));
		int padding = dp2px.dip2px(actionBarState == ACTION_BAR_STATE_SIDE ? 16 : 12);
		int paddingUpDown = dp2px.dip2px(actionBarState == ACTION_BAR_STATE_SIDE ? 12 : 16);

		// Example: with 7 actions and a maximum of 5, needMoreMenu is true and showMenuCounts is
		// 4, giving four buttons plus "more"; with 3 actions all 3 are drawn and no "more" button
		// is added.
		needMoreMenu = menuList.size() > menuCountsMax;
		showMenuCounts = needMoreMenu ? menuCountsMax - 1 : menuList.size();
		for (int i = 0; i < showMenuCounts; i++) {
			final BaseAction action = menuList.get(i);
			action.setInMore(true);
			// A "never" action gets no button but still counts toward showMenuCounts, and it
			// forces the "more" button.
			if ("never".equals(action.getShowAsAction())) {
				needMoreMenu = true;
				continue;
			}
			final ImageView button = new ImageView(this);
			button.setId(action.getId());
			button.setPadding(padding, paddingUpDown, padding, paddingUpDown);

			SupportMaterialUtils.setBackgroundBorderless(this, button, R.drawable.selector_bg);

			button.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					action.onLongClick();
					// Returning true consumes the long press, so the normal click does not also fire
					// on release.
					return true;
				}
			});
			action.setIconOne(button);
			button.setContentDescription(action.getNameOne(context));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					action.onActive();
				}
			});
			if (action instanceof ScrollDownAction //
					|| action instanceof ScrollUpAction //
					|| action instanceof ScrollNextAction //
					|| action instanceof ScrollPrevAction //
			) {
				layout.addView(button, actionBarState == ACTION_BAR_STATE_SIDE ?
						scrollUpDownParams :
						params);
			} else {
				layout.addView(button, params);
			}
			// The action keeps its button so later update calls can refresh its icon or state.
			action.setImageView(button);
		}
		if (needMoreMenu) {
			final ImageView button = new ImageView(this);
			button.setPadding(padding, paddingUpDown, padding, paddingUpDown);
			SupportMaterialUtils.setBackgroundBorderless(this, button, R.drawable.selector_bg);
			Core.setImageResource(button, 35,context);
			ThemeUtilKt.tintWithPrimaryTextColor(button, core);
			button.setContentDescription(context.getString(R.string.action_more));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openMoreMenu();
				}
			});
			layout.addView(button, params);
		}
	}

	private void openMoreMenu() {
		if (needMoreMenu) {
			// The dialog gets showMenuCounts so it knows which leading entries the bar already
			// went through.
			new ActionBarMoreDialog(activity, menuList, showMenuCounts, actionBarState).show();
		}
	}

	/**
	 * Both overloads need menuList to exist, which holds only after renderActionBar has run once.
	 */
	protected final BaseAction addMenu(MenuConfig mc) {
		BaseAction item = ActionManager.newAction(this, mc);
		menuList.add(item);
		return item;
	}

	protected final BaseAction addMenu(int index, MenuConfig mc) {
		BaseAction item = ActionManager.newAction(this, mc);
		menuList.add(index, item);
		return item;
	}

	/**
	 * Matches by the action's fully qualified class name; only the first matching bar action is
	 * updated, and the FAB action is checked only when no bar action matched.
	 */
	protected final void updateMenu(String name) {
		for (BaseAction action : menuList) {
			if (action.getClass().getName().equals(name)) {
				action.update();
				return;
			}
		}
		if (fabAction != null && fabAction.getClass().getName().equals(name)) {
			fabAction.update();
		}
	}

	/**
	 * Same lookup as updateMenu(String), but runs the action instead of refreshing it.
	 */
	public final void triggerMenu(String name) {
		for (BaseAction action : menuList) {
			if (action.getClass().getName().equals(name)) {
				action.onActive();
				return;
			}
		}
		if (fabAction != null && fabAction.getClass().getName().equals(name)) {
			fabAction.onActive();
		}
	}

	protected final void updateMenu() {
		for (BaseAction action : menuList) {
			action.update();
		}
		if (fabAction != null) {
			fabAction.update();
		}
	}

	/**
	 * Converts the available length to dp and divides it by 48. Example for the top bar on a
	 * 411dp-wide screen: 411 minus 172 for the title is 239, and 239 / 48 = 4. A bottom bar on the
	 * same screen gives 8, which is capped to 5. The side bar uses the screen height instead.
	 */
	private int calcMenuCountsMax(LinearLayout layout) {
		DensityUtils dp2px = new DensityUtils(this);
		DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
		int widthSize = dm.widthPixels;
		int unit = 48; // dp
		switch (actionBarState) {
			case ACTION_BAR_STATE_TOP:
				widthSize = widthSize - dp2px.dip2px(getActionBarTitleWidth());
				break;
			case ACTION_BAR_STATE_BOTTOM:
				break;
			case ACTION_BAR_STATE_SIDE:
				widthSize = dm.heightPixels;
				break;

		}

		final int widthDip = dp2px.px2dip(widthSize);
		int count = widthDip / unit;

		return count > MENU_COUNTS_MAX ? MENU_COUNTS_MAX : count;
	}

	/**
	 * Room in dp reserved for the title in the top bar; overriding it changes how many buttons
	 * fit.
	 */
	protected int getActionBarTitleWidth() {
		return 172;
	}

	private int getActionBarState() {
		// Split bar off always gives TOP; with it on, tablets get SIDE, and phones get TOP in
		// landscape and BOTTOM in portrait.
		if (!core.getMainPreferences().control_splitbar) {
			return ACTION_BAR_STATE_TOP;
		} else if (screenInfo.isTablet) {
			return ACTION_BAR_STATE_SIDE;
		} else {
			if (screenInfo.isLandscape) {
				return ACTION_BAR_STATE_TOP;
			} else {
				return ACTION_BAR_STATE_BOTTOM;
			}
		}
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		super.onActionModeStarted(mode);
		// Action mode start and finish are passed on so the coordinator can adjust the bars while
		// it is active.
		getCoordinatorHelper().onActionModeStarted();
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		super.onActionModeFinished(mode);
		getCoordinatorHelper().onActionModeFinished();
	}

	public void toggle() {
		coordinatorHelper.toggle();
	}

	public View getTopLayout() {
		return findViewById(R.id.topBarLayout);
	}

	public View getBottomLayout() {
		return findViewById(R.id.bottomBarLayout);
	}

	public View getSideLayout() {
		return findViewById(R.id.sideLayout);
	}

	public View getFabLayout() {
		return findViewById(R.id.fabLayout);
	}

	public View getFabView() {
		return findViewById(R.id.fab);
	}

	public View getScrollView() {
		// The default has no scroll view, and getRealScrollView forwards this value to the
		// coordinator.
		return null;
	}

	@Override
	public void setScrollPadding(int topPadding, int bottomPadding) {}

	@Override
	public View getRealScrollView() {
		return getScrollView();
	}

	@Override
	public CoordinatorHelper getCoordinatorHelper() {
		return coordinatorHelper;
	}

	@Override
	public ScreenInfo getScreenInfo() {
		return screenInfo;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only key-up events go to BBKey, and only when its lab preference is on; a key it handles
		// skips normal dispatch, while key-down events always reach super.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (core.getMainPreferences().lab_bbkey) {
				if (BBKey.INSTANCE.onKey(this, event.getKeyCode(), event)) {
					return true;
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}

	public View getContentLayout() {
		return null;
	}

	public CoordinatorView getCoordinatorView() {
		// The activity is its own CoordinatorView, and it is passed to every render call.
		return this;
	}

}
