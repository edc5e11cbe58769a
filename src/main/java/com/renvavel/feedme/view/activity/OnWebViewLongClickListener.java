/*
 * Long-press handler for a WebView that opens a UrlDialog for links or image links whose target
 * FeedMeUrlManager accepts. It reports whether the press was used, and logs any failure instead of
 * letting it propagate.
 */
package com.renvavel.feedme.view.activity;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.core.FeedMeUrlManager;
import com.renvavel.feedme.view.dialog.UrlDialog;
import com.renvavel.utils.LogUtils;

public class OnWebViewLongClickListener implements View.OnLongClickListener {

	private Dialog dialog;
	private FragmentActivity activity;

	public OnWebViewLongClickListener(Dialog dialog, FragmentActivity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		LogUtils.debug("onTouch onLongClick");
		try {
			// v is expected to be a WebView; a failing cast is caught below, logged, and answered
			// with false.
			WebView.HitTestResult hr = ((WebView) v).getHitTestResult();
			if (hr == null) {
				return false;
			}
			int type = hr.getType();
			// Any link hit consumes the long press, even when the URL is not long-clickable and no
			// dialog opens; other hit types return false.
			if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
				String extra = hr.getExtra();
				if (FeedMeUrlManager.isLongClickable(extra)) {
					// Replaces the stored dialog with a new one for the resolved real URL.
					dialog = new UrlDialog(activity, FeedMeUrlManager.getRealUrl(extra));
					dialog.show();
				}
				return true;
			}
		} catch (Exception e) {
			LogUtils.error(e);

		}
		return false;
	}

}
