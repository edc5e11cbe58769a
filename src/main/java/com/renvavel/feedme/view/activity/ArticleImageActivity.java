/*
 * Full-screen browser for an article's saved pictures, built on ImageBroserActivity. The image
 * list comes from the directory in the Path extra. It is sorted by FileComparator using the Prefix
 * extra and filtered to image files, and the starting index comes from the Pos extra. Side bar
 * up/down and, when the control_volume preference is on, the volume keys all go through prev and
 * next. These move the view pager one page, or close the activity when stepping past either end.
 * The title shows a one-based "n/total" counter that onPositionChanged keeps current.
 */
package com.renvavel.feedme.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.renvavel.feedme.FileComparator;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.SupportUtils;
import com.renvavel.feedme.menu.SaveImageAction;
import com.renvavel.feedme.menu.ShareImageAction;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.LogUtils;

import java.io.File;
import java.util.Arrays;

public class ArticleImageActivity extends ImageBroserActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Up and down step through the images and back closes the screen; long presses and the
		// custom button do nothing here.
		setSideBarClickable(new SideBarClickable() {

			@Override
			public void onUpLongClick() {

			}

			@Override
			public void onUpClick() {
				prev();
			}

			@Override
			public void onDownLongClick() {

			}

			@Override
			public void onDownClick() {
				next();
			}

			@Override
			public void onCustomClick() {

			}

			@Override
			public void onBackClick() {
				finish();
			}
		});
		renderNavAndTitle();
		renderActionBar();
		// false leaves the side bar's custom button invisible, matching the empty onCustomClick
		// above.
		renderSideBar(false);

		// This reads the position and the list size, so both must be filled in by now; position is
		// zero-based, so index 2 of 10 images shows "3/10".
		renderNavAndTitle(String.format("%d/%d", getPosition() + 1, getImageList().size()));
		SupportUtils.bindOnSystemUiVisibilityChangeListener(this);
		hideSystemUI();
	}

	public Intent getSupportParentActivityIntent() {
		Intent intent = new Intent();
		intent.setClass(activity, ArticleActivity.class);
		return intent;
	}

	@Override
	protected void onCreateSetContentView() {
		setContentView(R.layout.articleimage);
	}
	
	public void onResume(){
		super.onResume();
	}
	
	public void onPause(){
		super.onPause();
	}

	// save this image
	public String generateImage(String targetDir) {
		// Copies the current image into targetDir under a name built from the current time in
		// milliseconds and returns that path; returns null and copies nothing when the position is
		// outside the list, e.g. when the list is empty.
		String imageSubString = null;
		int position = getPosition();
		if (position >= 0 && position < getImageList().size()) {
			File outputDir = new File(targetDir);
			if (!outputDir.exists()) {
				outputDir.mkdir();
			}
			String srcPath = getImageList().get(position);
			String[] suffixs = srcPath.split("[.]");
			String suffix = suffixs[suffixs.length - 2];
			imageSubString = outputDir.getPath() + File.separator + System.currentTimeMillis() + "." + suffix;
			IOUtils.setFromFile(srcPath, imageSubString);
		}
		return imageSubString;
	}

	@Override
	protected void onCreateSetImageList() {
		String prefix = getIntent().getStringExtra("Prefix");
		// The Path extra must be present, since new File(null) throws NullPointerException.
		File imageDir = new File(getIntent().getStringExtra("Path"));

		File[] listFiles = imageDir.listFiles();

		// listFiles gives null when the path is not a readable directory; in that case, or when
		// the directory is empty, the image list stays empty.
		if (listFiles == null || listFiles.length <= 0) {
			return;
		}

		FileComparator comparatorFile = new FileComparator(prefix);
		// A comparator failure is only logged; the array keeps whatever order the sort left it in
		// and is still used below.
		try {
			Arrays.sort(listFiles, comparatorFile);
		} catch (Exception e) {
			LogUtils.error(e);
		}

		for (File file : listFiles) {
			// thumb.gr is skipped even when isImage accepts its name.
			if (Helper.isImage(file.getName()) && !file.getName().equals("thumb.gr")) {
				getImageList().add(file.getPath());
			}
		}
	}

	@Override
	protected void onCreateSetPosition() {
		// Opens on the first image when Pos is missing.
		setPosition(getIntent().getIntExtra("Pos", 0));
	}

	@Override
	public void initMenu() {
		addMenu(SaveImageAction.class.getName());
		addMenu(ShareImageAction.class.getName());
	}

	private void prev() {
		int position = getPosition() - 1;
		// Stepping back from the first image (0 gives -1) closes the activity instead of wrapping
		// around.
		if (position < 0) {
			finish();
		} else {
			getViewPager().setCurrentItem(position, true);
		}
	}

	private void next() {
		int position = getPosition() + 1;
		// With 5 images at position 4, next gives 5, which equals the size, so the activity
		// closes.
		if (position >= getImageList().size()) {
			finish();
		} else {
			getViewPager().setCurrentItem(position, true);
		}
	}

	@Override
	public void onPositionChanged(int size, int position) {
		// Skips the title update when the list is empty rather than showing "1/0".
		if (size > 0) {
			renderNavAndTitle(String.format("%d/%d", position + 1, size));
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// With the preference off, volume keys reach super and change the volume as usual.
		if (core.getMainPreferences().control_volume) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
					return true;// 关键,退出,防止音量改编
				}
			} else if (event.getAction() == KeyEvent.ACTION_UP) {
				// Paging happens on release; repeated down events from a held key were consumed
				// above, so one press moves one image.
				if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
					prev();
					return true;
				} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
					next();
					return true;
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public int getNextViewRes() {
		return R.id.viewPager;
	}

}
