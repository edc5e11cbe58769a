/*
 * Shows a list of local image paths as full-screen pages in a ViewPager. Subclasses supply the
 * layout, the paths and the start index through the abstract hooks, which onCreate calls in a
 * fixed order. A page is a GifImageView for GIF files and a PhotoView otherwise. GIF pages are
 * tracked in gifImageViews by page index so that only the page at position animates. On each page
 * change, the listener stops the old page's animation, moves position, starts the new page and
 * reports to onPositionChanged; tapping a page calls toggle().
 */
package com.renvavel.feedme.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.renvavel.feedme.R;
import com.renvavel.lib.view.gif.GifImageView;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.ImageUtils;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.SupportUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * ImageBrowser
 * 
 * abstract method:
 * 1. onCreateSetContentView
 * 2. onCreateSetPosition
 * 3. onCreateSetImageList
 * 4. onPositionChanged
 */
abstract public class ImageBrowserActivity extends MyActionBarActivity {

	private ViewPager viewPager;

	/**
	 * Index of the shown page. onPageSelected reads it as the old page before overwriting it, and
	 * initGifImageView compares against it to decide whether a new GIF starts animating at once.
	 */
	private int position;

	private List<String> imageList;
	/**
	 * Holds only GIF pages that have been created and not yet destroyed, keyed by page index; a
	 * lookup for a non-GIF page gives null, which the listener checks.
	 */
	private SparseArray<GifImageView> gifImageViews;
	private ImagePagerAdapter pagerAdapter;

	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		public void onPageScrollStateChanged(int state) {
		}

		public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
		}

		public void onPageSelected(int newPosition) {

			// stop the old view's animation;
			GifImageView old = gifImageViews.get(position);
			if (old != null) {
				old.stopAnimation();
			}

			ImageBrowserActivity.this.position = newPosition;

			// start the new view's animation;
			GifImageView gif = gifImageViews.get(position);
			if (gif != null) {
				gif.startAnimation();
			}

			onPositionChanged(imageList.size(), position);
		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The content view has to be set first, or findViewById cannot find R.id.viewPager.
		onCreateSetContentView();

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		gifImageViews = new SparseArray<GifImageView>();

		imageList = new ArrayList<String>();
		// The subclass fills the empty list created just above. The adapter reads it on demand, so
		// the entries must be present before setAdapter.
		onCreateSetImageList();

		// Runs after the list is filled, so the subclass can pick an index inside it through
		// setPosition, e.g. 2 for the third path.
		onCreateSetPosition();

		pagerAdapter = new ImagePagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(position, false);
		// Clearing first leaves exactly one listener attached. Because it is added after
		// setCurrentItem, the initial jump does not reach it.
		viewPager.clearOnPageChangeListeners();
		viewPager.addOnPageChangeListener(pageChangeListener);
		// The listener is called by hand for the start page. At this point the old and new index
		// are equal, so a GIF already built for that index is stopped and started again.
		pageChangeListener.onPageSelected(position);
		onPositionChanged(imageList.size(), position);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		final int N = gifImageViews.size();
		for (int i = 0; i < N; i++) {
			// Releases each GIF view still tracked; pages destroyed earlier were already cleared
			// and removed in destroyItem.
			gifImageViews.valueAt(i).clear();
		}
	}

	abstract protected void onCreateSetContentView();

	abstract protected void onCreateSetPosition();

	abstract protected void onCreateSetImageList();

	abstract public void onPositionChanged(int count, int position);

	public ViewPager getViewPager() {
		return viewPager;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public List<String> getImageList() {
		return imageList;
	}

	private class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page object is the ImageView itself, so an identity check matches them.
			return view == (ImageView) object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			final String path = imageList.get(position);
			ImageView imageView;
			// GIF
			if (ImageUtils.checkImageType(path) == ImageUtils.ImageType.GIF) {
				// If reading or decoding the GIF throws, the page falls back to a PhotoView of the
				// same path.
				try {
					imageView = initGifImageView(path, position, container.getContext());
				} catch (Exception e) {
					LogUtils.error("Catch Exception whild init GifImageView", e);
					imageView = initPhotoView(path, container.getContext());
				}
			} else {
				imageView = initPhotoView(path, container.getContext());
			}

			container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			return imageView;
		}

		private ImageView initGifImageView(String path, int position, Context context) throws IOException {
			GifImageView imageView;
			// GifImageView
			imageView = new GifImageView(context);
			// The whole file is read into memory as bytes; a missing or unreadable path throws
			// here and leads to the fallback.
			imageView.setBytes(IOUtils.getBytes(new FileInputStream(path)));
			gifImageViews.put(position, imageView);
			// Only the current page animates on creation. Neighbouring pages built ahead wait
			// until onPageSelected starts them.
			if (position == ImageBrowserActivity.this.position) {
				imageView.startAnimation();
			}
			// A click pauses or resumes this GIF and also calls toggle().
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					GifImageView gif = (GifImageView) v;
					if (gif.isAnimating()) {
						gif.stopAnimation();
					} else {
						gif.startAnimation();
					}

					toggle();
				}
			});
			return imageView;
		}

		private ImageView initPhotoView(String path, Context context) {
			// 普通图片格式
			ImageView imageView;
			imageView = new PhotoView(context);
			File file = new File(path);
			// A file over 15 * 1024 * 1024 = 15,728,640 bytes gets the placeholder image instead.
			// A missing file reports length 0 and takes the URI branch.
			if (file.length() > 15 * 1024 * 1024L) {
				imageView.setImageResource(core.getPlaceHolderId());
			} else {
				imageView.setImageURI(SupportUtils.getUriForFile(activity, file));
			}
			((PhotoView) imageView).setOnPhotoTapListener(new OnPhotoTapListener() {
				@Override
				public void onPhotoTap(ImageView view, float x, float y) {
					toggle();
				}
			});
			((PhotoView) imageView).setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
				@Override
				public void onOutsidePhotoTap(ImageView imageView) {
					toggle();
				}
			});
			return imageView;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((ImageView) object);
			// The entry is removed by index for every page; for a non-GIF page there is nothing to
			// remove.
			gifImageViews.remove(position);
			if (object instanceof GifImageView) {
				((GifImageView) object).clear();
			}
		}
	}
}
