/*
 * Wraps a layout holding a progress bar and a text view, shows or hides the whole layout, and
 * keeps the text hidden.
 */
package com.renvavel.feedme.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvavel.feedme.R;

public class ProgressLine {

	private View layout;
	private ProgressBar progressBar;
	private TextView textView;

	public ProgressLine(View layout) {
		this.layout = layout;
		progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
		textView = (TextView) layout.findViewById(R.id.textView);
		textView.setVisibility(View.GONE);
	}

	public void hide() {
		layout.setVisibility(View.GONE);
	}

	public void show() {
		layout.setVisibility(View.VISIBLE);
	}

	public void updateText(String text) {
	}

	public void updateProgress(int all, int current) {
		// The max is set first, so the new progress is measured against the new max rather than
		// clamped to the old one.
		progressBar.setMax(all);
		progressBar.setProgress(current);
	}
}
