/*
 * Base activity for screens with an optional column of up, down, back and custom buttons beside a
 * content view. The column shows only on tablets with the ui_sidebar preference on, and the
 * ui_handedness preference puts it on the left or the right. Subclasses name the content view
 * through getNextViewRes and receive presses through a SideBarClickable given to
 * setSideBarClickable. onCreate records whether the bar shows and on which side, and onResume
 * redraws the bar when either has changed since, e.g. after the preferences were edited.
 */
package com.renvavel.feedme.view.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvavel.feedme.R;

public abstract class SideBarActivity extends ActionBarActivity {

	public abstract int getNextViewRes();

	/**
	 * -1 when the bar is hidden, 1 when it is on the left (ui_handedness true), 0 when it is on
	 * the right.
	 */
	protected int isLeft;
	protected boolean isSide;

	private SideBarClickable clickable;

	private int nextViewRes;

	/**
	 * Remembered from the last renderSideBar call so onResume redraws with the same choice.
	 */
	private boolean needCustomButton;

	protected void setSideBarClickable(SideBarClickable clickable) {
		this.clickable = clickable;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isSide must be set first, because isLeft() reads the field rather than the method.
		isSide = isSide();
		isLeft = isLeft();

		nextViewRes = getNextViewRes();
	}

	@Override
	public void onResume() {
		super.onResume();
		boolean needRender = false;
		// isSide is updated before isLeft is checked, so turning the bar off also changes isLeft
		// to -1; both changes lead to a single redraw.
		if (isSide() != isSide) {
			isSide = !isSide;
			needRender = true;
		}
		if (isLeft() != isLeft) {
			isLeft = isLeft();
			needRender = true;
		}
		if (needRender) {
			renderSideBar(needCustomButton);
		}
	}

	public void renderSideBar(boolean useCustom) {
		this.needCustomButton = useCustom;
		View sideLayout = findViewById(R.id.sideLayout);
		if (!isSide) {
			sideLayout.setVisibility(View.GONE);
		} else {
			sideLayout.setVisibility(View.VISIBLE);
			updateSide(core.getMainPreferences().ui_handedness, sideLayout);
			renderSideBarSub(useCustom);
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private void updateSide(boolean left, View sideLayout) {
		View nextView = findViewById(nextViewRes);
		RelativeLayout.LayoutParams sideLayoutLayoutParams = (RelativeLayout.LayoutParams) sideLayout.getLayoutParams();
		RelativeLayout.LayoutParams nextViewLayoutParams = (RelativeLayout.LayoutParams) nextView.getLayoutParams();
		// true pins the bar to the parent's left edge with the content view to its right; false
		// mirrors this.
		if (left) {
			// removeRule exists only from API 17; older versions clear a rule by adding it again
			// with anchor 0.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				sideLayoutLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				sideLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				nextViewLayoutParams.removeRule(RelativeLayout.LEFT_OF);
				nextViewLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.sideLayout);
			} else {
				sideLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
				sideLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				nextViewLayoutParams.addRule(RelativeLayout.LEFT_OF, 0);
				nextViewLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.sideLayout);
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				sideLayoutLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
				sideLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				nextViewLayoutParams.removeRule(RelativeLayout.RIGHT_OF);
				nextViewLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.sideLayout);
			} else {
				sideLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
				sideLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				nextViewLayoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
				nextViewLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.sideLayout);
			}
		}
	}

	/**
	 * The clickable must be set before any button is pressed, since each listener calls it
	 * directly.
	 */
	public void renderSideBarSub(boolean useCustom) {

		findViewById(R.id.up1).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickable.onUpClick();
			}
		});
		findViewById(R.id.up1).setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				clickable.onUpLongClick();
				return true;
			}
		});
		findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickable.onDownClick();
			}
		});
		findViewById(R.id.down).setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				clickable.onDownLongClick();
				return true;
			}
		});
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickable.onBackClick();
			}
		});
		View markRead = findViewById(R.id.markRead);
		if (useCustom) {
			markRead.setVisibility(View.VISIBLE);
			markRead.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					clickable.onCustomClick();
				}
			});
		} else {
			// INVISIBLE rather than GONE keeps the button's space in the column, and the listener
			// is cleared.
			markRead.setVisibility(View.INVISIBLE);
			markRead.setOnClickListener(null);
		}

	}

	private boolean isSide() {
		// The bar shows only when both conditions hold, so phones never get it regardless of the
		// preference.
		return screenInfo.isTablet && core.getMainPreferences().ui_sidebar;
	}

	private int isLeft() {
		return isSide ? (core.getMainPreferences().ui_handedness ? 1 : 0) : -1;
	}
}
