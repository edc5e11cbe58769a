/*
 * Base activity that draws a custom action bar from registered actions and shows or hides it for
 * immersive reading. renderActionBar clears the action list and runs initMenu so addMenu calls can
 * refill it. It then uses the bottom bar layout when split mode is on, that layout exists and
 * there are actions, and the top bar otherwise. calcMenuCountsMax decides how many 56 dip buttons
 * fit, and the rest sit behind a more button that opens ActionBarMoreDialog. showSystemUI and
 * hideSystemUI switch the system bars unless the immersive preference is "OFF" or an action mode
 * is open. showActionBar goes through a Handler message that resets the bar margins before the
 * slide-in animation.
 */
package com.renvavel.feedme.view.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.SupportUtils;
import com.renvavel.feedme.menu.ActionBar;
import com.renvavel.feedme.menu.BaseAction;
import com.renvavel.feedme.view.dialog.ActionBarMoreDialog;
import com.renvavel.utils.DensityUtils;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ActionBarActivity extends BaseActivity implements ActionBar {

	/**
	 * Whether the bottom bar is in use; renderActionBar overwrites it with the bar actually
	 * chosen, so it can be false while the preference asks for split.
	 */
	private boolean isSplit;
	private OnNavClickListener listener;
	private NavType navType = NavType.NONE;
	/**
	 * for immersive reading mode
	 */
	public boolean showSystemUI = true;

	/**
	 * Set by renderActionBarSub; while false, openMoreMenu does nothing, so the menu key only
	 * restores the system bars.
	 */
	boolean needMoreMenu = false;
	/**
	 * How many leading entries of menuList were placed on the bar; it is passed to the more dialog
	 * together with the full list.
	 */
	int showMenuCounts = 0;
	private List<BaseAction> menuList;
	private static final int ANIMATION_DURATION = 1000;
	private static final int ANIMATION_DURATION_2 = 500;

	/**
	 * Cached system bar heights in pixels; 0 means not measured yet, so the handler measures them
	 * on the next showActionBar.
	 */
	public int statusBarHeight;
	public int navBarHeight;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// disable statusbarheight's cache
		statusBarHeight = 0;
		navBarHeight = 0;

		// Orientation may have changed, so split mode is recomputed and the bar is redrawn
		// unconditionally.
		this.isSplit = isSplit();
		renderActionBar();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isSplit = isSplit();

		// set default nav type as back
		setNavType(NavType.BACK, null);
	}

	protected void setNavType(NavType navType, OnNavClickListener listener) {
		this.navType = navType;
		this.listener = listener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed;
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key brings the system bars back before opening the overflow dialog.
			showSystemUI();
			openMoreMenu();
			processed = true;
		} else {
			processed = super.onKeyDown(keyCode, event);
		}
		return processed;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Redraws only when the split state changed while paused, for example after the split
		// preference was switched.
		if (isSplit() != this.isSplit) {
			this.isSplit = !this.isSplit;
			renderActionBar();
		}
		LogUtils.info("[" + getClass().getSimpleName() + "] onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		LogUtils.info("[" + getClass().getSimpleName() + "] onPause");
	}

	public void renderNavAndTitle() {
		renderNavAndTitle(getString(R.string.app_name));
	}

	@Override
	public void renderNavAndTitle(String titleText) {
		TextView titleView = (TextView) findViewById(R.id.titleView);
		titleView.setText(titleText);

		// nav
		ImageView topButton2 = (ImageView) findViewById(R.id.topButton2);
		// Only BACK has a fallback: with no listener it finishes the activity, while DRAWER with
		// no listener does nothing. NONE uses INVISIBLE, so the button still takes its space.
		switch (navType) {
			case DRAWER:
				topButton2.setImageResource(R.drawable.ic_action_drawer);
				topButton2.setVisibility(View.VISIBLE);
				topButton2.setBackgroundResource(R.drawable.selector_bg_on_theme);
				topButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClick();
						}

					}
				});
				break;
			case BACK:
				topButton2.setImageResource(R.drawable.ic_action_back);
				topButton2.setVisibility(View.VISIBLE);
				topButton2.setBackgroundResource(R.drawable.selector_bg_on_theme);
				topButton2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (listener != null)
							listener.onClick();
						else
							ActionBarActivity.this.finish();

					}
				});
				break;
			case NONE:
				topButton2.setVisibility(View.INVISIBLE);
				topButton2.setOnTouchListener(null);
				topButton2.setOnClickListener(null);
				break;
			default:
				break;
		}
	}

	@Override
	public void updateTitle(String title) {
		TextView titleView = (TextView) findViewById(R.id.titleView);
		titleView.setText(title);
	}

	@Override
	public void renderActionBar() {
		LogUtils.debug("renderActionBar");
		LinearLayout topBar = (LinearLayout) findViewById(R.id.navBarLayout);
		LinearLayout bottomBar = (LinearLayout) findViewById(R.id.barLayout);

		// The list is cleared rather than recreated after the first render, so initMenu refills it
		// without duplicates.
		if (menuList == null) {
			menuList = new ArrayList<BaseAction>();
		} else {
			menuList.clear();
		}
		initMenu();

		LinearLayout actionBar;
		// For example, with the split preference on in portrait but no bottom bar layout in this
		// screen, it falls back to the top bar and stores isSplit as false.
		if (this.isSplit && bottomBar != null && menuList.size() != 0) {
			// bar layout
			isSplit = true;
			actionBar = bottomBar;
			topBar.setVisibility(View.GONE);
			bottomBar.setVisibility(View.VISIBLE);
		} else {
			isSplit = false;
			actionBar = topBar;
			// nav layout
			topBar.setVisibility(View.VISIBLE);
			if (bottomBar != null) {
				bottomBar.setVisibility(View.GONE);
			}
		}

		// Called with the final split state, so the top bar reserves room for the title and the
		// bottom bar does not.
		int menuCountsMax = calcMenuCountsMax(actionBar, this.isSplit);
		renderActionBarSub(actionBar, menuCountsMax);
	}

	/**
	 * refresh actionbar.
	 */
	private void renderActionBarSub(final LinearLayout actionBar, int menuCountsMax) {
		LogUtils.debug("renderActionBarSub");
		actionBar.removeAllViews();
		DensityUtils du = new DensityUtils(this);
		// Each button is 56 by 48 dip, the same 56 dip width calcMenuCountsMax divides by.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(du.dip2px(56), du.dip2px(48));
		int padding = du.dip2px(12);

		ImageView menu1;
		int menuCounts = menuList.size();
		needMoreMenu = menuCounts > menuCountsMax;
		// With 8 actions and room for 5, the first 4 get buttons and the fifth slot holds the more
		// button; with exactly 5 actions all 5 fit and no more button is added.
		if (menuCounts > menuCountsMax) {
			menuCounts = menuCountsMax - 1;
		}
		showMenuCounts = menuCounts;

		for (int i = 0; i < showMenuCounts; i++) {
			final BaseAction ba = menuList.get(i);
			ba.setInMore(false);

			// An action marked "never" within the shown range gets no button but forces the more
			// button, leaving its slot unused.
			if ("never".equals(ba.getShowAsAction())) {
				needMoreMenu = true;
			} else {
				menu1 = new ImageView(this);
				menu1.setId(ba.getId());
				menu1.setPadding(padding, padding, padding, padding);
				menu1.setBackgroundResource(R.drawable.selector_bg_on_theme);
				menu1.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						ba.onLongClick();
						return true;
					}
				});

				menu1.setImageResource(ba.getIcon());
				menu1.setContentDescription(context.getString(ba.getName()));
				menu1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ba.onActive();
					}
				});
				actionBar.addView(menu1, lp);

				ba.setImageView(menu1);
			}
		}
		if (needMoreMenu) {
			menu1 = new ImageView(this);
			menu1.setPadding(padding, padding, padding, padding);
			menu1.setBackgroundResource(R.drawable.selector_bg_on_theme);
			menu1.setImageResource(R.drawable.ic_menu_more);
			menu1.setContentDescription(context.getString(R.string.action_more));
			menu1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActionBarActivity.this.openMoreMenu();
				}
			});
			actionBar.addView(menu1, lp);
		}
	}

	private void openMoreMenu() {
		if (needMoreMenu) {
			// The split state is passed as 1 or 0.
			ActionBarMoreDialog dialog = new ActionBarMoreDialog((ActionBarActivity) activity, menuList, showMenuCounts, isSplit ? 1 : 0);
			dialog.show();
		}
	}

	/**
	 * menuList exists only once renderActionBar has run, so call the addMenu methods from
	 * initMenu; before the first render the list is null.
	 */
	protected final void addMenu(String className) {
		BaseAction ba = newAction(className);
		menuList.add(ba);
	}

	/**
	 * Inserting at pos moves later actions back, which can push the last shown one into the
	 * overflow.
	 */
	protected final void addMenu(int pos, String className) {
		BaseAction ba = newAction(className);
		menuList.add(pos, ba);
	}

	/**
	 * The action of that class, made as ActionManager makes the bar's actions: its constructor of
	 * (id, showAsAction, activity); null, logged, when the class has none.
	 */
	private BaseAction newAction(String className) {
		try {
			// View.generateViewId gives each action a fresh id, which renderActionBarSub later
			// sets as its button's view id.
			return (BaseAction) Class.forName(className).getConstructor(Integer.class, String.class, BaseActivity.class)
					.newInstance(View.generateViewId(), BaseAction.BASEACTION_IFROOM, this);
		} catch (Exception e) {
			LogUtils.error(e);
			return null;
		}
	}

	/**
	 * Matches the full class name and updates only the first action found.
	 */
	protected final void updateMenu(String className) {
		for (BaseAction ba : menuList) {
			if (ba.getClass().getName().equals(className)) {
				ba.update();
				break;
			}
		}
	}

	/**
	 * refresh the state of the menu, such as title, icon and so on
	 */
	protected final void updateMenu() {
		for (BaseAction ba : menuList) {
			ba.update();
		}
	}

	/**
	 * Title width in dip kept free on the top bar; subclasses may override it to fit more or fewer
	 * buttons.
	 */
	protected int getActionBarTitleWidth() {
		return 172;
	}

	/**
	 * 计算显示多少个menu,其余的放在more中
	 */
	private int calcMenuCountsMax(LinearLayout actionBar, boolean isFull) {
		DisplayMetrics dm = new DisplayMetrics();
		int sw = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		DensityUtils du = new DensityUtils(this);
		// Worked in dip: on a 360 dip wide screen the top bar fits (360 - 172) / 56 = 3 slots and
		// the bottom bar 360 / 56 = 6, with integer division dropping the rest.
		sw = du.px2dip(sw);
		if (!isFull) {
			// leave room for the title
			sw = sw - getActionBarTitleWidth();
		}
		int divided = sw / 56;

		return divided;
	}

	private boolean isSplit() {
		return core.getMainPreferences().getControl_splitbar() // user's setting
				&& !screenInfo.isTablet // phone
				&& !screenInfo.isLandscape; // portrait
	}

	/**
	 * True during an action mode; showSystemUI and hideSystemUI do nothing while it is set.
	 */
	boolean showActionMode = false;

	@Override
	public void onActionModeStarted(ActionMode mode) {
		super.onActionModeStarted(mode);
		showActionMode = true;
		// The bar is hidden only when the system bars are currently shown.
		if (showSystemUI) {
			hideActionBar();
		}
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		super.onActionModeFinished(mode);
		showActionMode = false;
		LogUtils.error("onActionModeFinished");
		if (showSystemUI) {
			showActionBar();
		}
	}

	/**
	 * immersive reading mode
	 */
	public void showSystemUI() {
		// Nothing to do if the bars are already shown.
		if (showSystemUI || showActionMode) {
			return;
		}
		// With immersive mode "OFF" the system bars are never toggled; showActionBar and
		// hideActionBar use the same check.
		if ("OFF".equals(core.getMainPreferences().getUi_immersive())) {
			return;
		}
		LogUtils.debug("[" + getClass().getSimpleName() + "]:showSystemUI");
		this.showSystemUI = true;
		SupportUtils.showSystemUI(this);
	}

	public void hideSystemUI() {
		if (!showSystemUI || showActionMode) {
			return;
		}
		if ("OFF".equals(core.getMainPreferences().getUi_immersive())) {
			return;
		}
		LogUtils.debug("[" + getClass().getSimpleName() + "]:hideSystemUI");
		this.showSystemUI = false;
		SupportUtils.hideSystemUI(this);
	}

	protected void toggle() {
		if (this.showSystemUI) {
			LogUtils.debug("toggle hide");
			hideSystemUI();
		} else {
			LogUtils.debug("toggle show");
			showSystemUI();
		}
	}

	@SuppressLint("NewApi")
	public boolean isSystemUIVisible() {
		return SupportUtils.isSystemUIVisible(getWindow().getDecorView().getSystemUiVisibility());
	}

	@TargetApi(11)
	@Override
	public void showActionBar() {
		if (!"OFF".equals(core.getMainPreferences().getUi_immersive())) {
			LogUtils.debug("[" + getClass().getSimpleName() + "]:showActionBar");
			// The work is sent as a message, so the margins and the animation run from a later
			// turn of the main message loop.
			getWindow().getDecorView().postInvalidate();
			Message mesasge = handler.obtainMessage(ANIMATION_MESSAGE_WHAT);
			handler.sendMessage(mesasge);
		}
	}

	private static final int ANIMATION_MESSAGE_WHAT = 1;
	/**
	 * Created without a Looper, so it runs on the thread that built the activity, the main thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case ANIMATION_MESSAGE_WHAT:
					View navLayout = findViewById(R.id.navLayout);
					View barLayout = findViewById(R.id.barLayout);

					// reset the bar layouts' margins for the system bars
					if (Build.VERSION.SDK_INT >= 16) {
						RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, core.du.dip2px(48));
						// Measured once and kept until onConfigurationChanged resets it to 0.
						if (statusBarHeight == 0) {
							statusBarHeight = SupportUtils.getStatusHeight(activity);
							LogUtils.debug("status height:" + statusBarHeight);
						}
						// The top margin pushes the top bar below the status bar.
						lp.setMargins(0, statusBarHeight, 0, 0);
						navLayout.setLayoutParams(lp);
					}
					// From API 19 the bottom bar's bottom margin is set to the navigation bar height.
					if (Build.VERSION.SDK_INT >= 19 && barLayout != null) {
						RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, core.du.dip2px(48));
						if (navBarHeight == 0) {
							navBarHeight = SupportUtils.getNavigationHeight(activity);
							LogUtils.debug("navigation height:" + navBarHeight);
						}
						lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
						lp.setMargins(0, 0, 0, navBarHeight);
						barLayout.setLayoutParams(lp);
					}
					// Margins are set first so the animation starts from the corrected positions.
					playShowActionBarAnimation();
				default:
					break;
			}
		}
	};

	private void playShowActionBarAnimation() {
		LogUtils.debug("playShowActionBarAnimation");
		View navLayout = findViewById(R.id.navLayout);
		View barLayout = findViewById(R.id.barLayout);
		// Starts one bar height plus the status bar above its place and slides down; at 2 px per
		// dip with a 50 px status bar, that is from -146 px to 0.
		TranslateAnimation navAnimation = new TranslateAnimation(0, 0, (core.du.dip2px(48) + statusBarHeight) * -1, 0);
		navAnimation.setInterpolator(new DecelerateInterpolator(5));
		navAnimation.setDuration(ANIMATION_DURATION);
		navLayout.startAnimation(navAnimation);

		// The bottom bar is animated only in split mode; otherwise renderActionBar has already set
		// it to GONE.
		if (isSplit) {
			TranslateAnimation barAnimation = new TranslateAnimation(0, 0, core.du.dip2px(48) + navBarHeight, 0);
			barAnimation.setInterpolator(new DecelerateInterpolator(5));
			barAnimation.setDuration(ANIMATION_DURATION_2);
			barLayout.startAnimation(barAnimation);
		}

		// Visibility is set after starting the animation; playHideActionBarAnimation sets GONE the
		// same way.
		navLayout.setVisibility(View.VISIBLE);
		if (isSplit) {
			barLayout.setVisibility(View.VISIBLE);
		}
	}

	private void playHideActionBarAnimation() {
		LogUtils.debug("playHideActionBarAnimation");
		View navLayout = findViewById(R.id.navLayout);
		View barLayout = findViewById(R.id.barLayout);
		TranslateAnimation navAnimation = new TranslateAnimation(0, 0, 0, (core.du.dip2px(48) + statusBarHeight) * -1);
		navAnimation.setInterpolator(new DecelerateInterpolator(5));
		navAnimation.setDuration(ANIMATION_DURATION);
		navLayout.startAnimation(navAnimation);

		if (isSplit) {
			// Mirror of the show animation, but the bottom bar accelerates out over 500 ms while
			// the top bar decelerates over 1000 ms.
			TranslateAnimation barAnimation = new TranslateAnimation(0, 0, 0, core.du.dip2px(48) + navBarHeight);
			barAnimation.setInterpolator(new AccelerateInterpolator(1));
			barAnimation.setDuration(ANIMATION_DURATION_2);
			barLayout.startAnimation(barAnimation);
		}

		navLayout.setVisibility(View.GONE);
		if (isSplit) {
			barLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void hideActionBar() {
		// Only the action bars are animated; the system bars are left as they are.
		if (!"OFF".equals(core.getMainPreferences().getUi_immersive())) {
			LogUtils.debug("[" + getClass().getSimpleName() + "]:hideActionBar");
			playHideActionBarAnimation();

		}
	}
}
