/*
 * An edit field that shows a square clear icon at its right edge while it holds text, and empties
 * itself when that icon is tapped. Construction loads and scales the icon once. A text watcher
 * then re-evaluates the icon after every edit, so both typed text and text set in code toggle it.
 * The touch handler hit-tests the right compound-drawable area, and clearing goes through setText,
 * which fires the same watcher and hides the icon again.
 */
package com.renvavel.lib.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.livecolor.view.LiveEditText;
import com.renvavel.utils.AttrUtils;

/**
 * 自带删除按钮的EditText
 */
public class EditTextWithDelete extends LiveEditText implements View.OnFocusChangeListener {

	private Context context;
	/**
	 * Scaled icon built once; it stays null in layout-editor mode, which makes onTouchEvent skip
	 * its hit test.
	 */
	private Drawable deleteDrawable;

	public EditTextWithDelete(Context context) {
		super(context);
		this.context = context;
		initTint();
	}

	public EditTextWithDelete(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initTint();
	}

	public EditTextWithDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initTint();
	}

	private void initTint() {
		if (isInEditMode()) {
			return;
		}
		int iconSize = ((Core) context.getApplicationContext()).screen.dpToPx(16.0F);

		Resources res = context.getResources();
		int id = AttrUtils.getResourceId(context, R.styleable.MyView, 66);
		Drawable d = res.getDrawable(id);
		deleteDrawable = createScaledDrawable(d, iconSize, iconSize);

		addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1,
					int i2) {
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i,
					int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				refreshClearIcon(EditTextWithDelete.this);
			}
		});
		// Sets the starting state, since the watcher only fires on later edits.
		updateClearIcon();
	}

	static private void refreshClearIcon(EditTextWithDelete v) {
		v.updateClearIcon();
	}

	private void updateClearIcon() {
		if (length() == 0) {
			setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		} else {
			setCompoundDrawablesWithIntrinsicBounds(null,
					null, deleteDrawable, null);
		}
	}

	private Drawable createScaledDrawable(Drawable src, int newWidth,
			int newHeight) {
		// Draw the drawable into a bitmap of the requested size
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		// An opaque source needs no alpha channel, so RGB_565 uses 2 bytes per pixel instead of 4.
		if (src.getOpacity() == PixelFormat.OPAQUE)
			config = Bitmap.Config.RGB_565;

		Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, config);
		Canvas canvas = new Canvas(bitmap);
		src.setBounds(0, 0, newWidth, newHeight);
		src.draw(canvas);
		return new BitmapDrawable(getResources(), bitmap);
	}

	@Override
	public void onFocusChange(View view, boolean hasFoucs) {
		// Gaining focus re-derives the icon from the text; losing focus hides it even when text
		// remains.
		if (hasFoucs) {
			updateClearIcon();
		} else {
			setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		if (deleteDrawable != null) {
			if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
				// The band spans the icon and its drawable padding: width 400, total right padding
				// 60 and right padding 16 accept x from 341 to 383. With the icon removed, both
				// paddings are equal and no x passes.
				int x = (int) motionEvent.getX();
				// 判断触摸点是否在水平范围内
				boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight()))
						&& (x < (getWidth() - getPaddingRight()));
				// 获取删除图标的高度
				int drawableHeight = deleteDrawable.getBounds().height();
				// Centred in the full height: height 100 and a 48 px icon give top 26 and bottom
				// 74, accepting y from 27 to 73.
				int y = (int) motionEvent.getY();
				// 计算图标顶部（垂直居中）
				int top = (getHeight() - drawableHeight) / 2;
				// 计算图标底部
				int bottom = top + drawableHeight;
				// 判断触摸是否在竖直范围内(可能会有点误差)
				// 触摸点的纵坐标在图标之内则视为点中删除图标
				boolean isInnerHeight = (y > top) && (y < bottom);
				// 当触摸点在删除图标之内，则清空EditText的内容
				if (isInnerWidth && isInnerHeight) {
					setText("");
				}
			}
		}

		// The event always reaches the superclass, so a tap on the icon is also handled by the
		// normal editing logic.
		return super.onTouchEvent(motionEvent);
	}
}
