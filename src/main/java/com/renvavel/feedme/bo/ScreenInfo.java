/*
 * Captures the default display's pixel size once, at construction, and derives dip values through
 * core.du.px2dip: the shorter side, a padding of 5% of it on each side, the article width, a
 * tablet flag and a landscape flag.
 */
package com.renvavel.feedme.bo;

import android.app.Activity;
import android.view.Display;

import com.renvavel.feedme.core.Core;

public class ScreenInfo {
	// in px with/height
	public int with;
	public int height;
	// in dip with/height/minSide
	public int widthDpi;
	public int heightDpi;
	public int minSideDpi;
	public int articlePaddingDpi;
	public int articleWidthDpi;
	public boolean isTablet;
	public boolean isLandscape;
	
	public ScreenInfo(Activity activity, Core core) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		this.with = display.getWidth();
		this.height = display.getHeight();
		widthDpi = core.du.px2dip(this.with);
		heightDpi = core.du.px2dip(this.height);
		minSideDpi = Math.min(widthDpi, heightDpi);
		// TODO which number is more suitable for phone/tablet?
		articlePaddingDpi = (int)(minSideDpi * 0.05);
		// E.g. 400 x 700 dip: the shorter side is 400, padding (int)20.0 = 20, so article width is
		// 400 - 40 = 360.
		articleWidthDpi = widthDpi-articlePaddingDpi*2;
		// Strictly greater, so a shorter side of exactly 550 dip is not a tablet.
		isTablet = minSideDpi > 550;
		isLandscape = with>height;
	}
	
}
