/*
 * Builds one thumbnail per render item in the background and reports each one to a callback on the
 * UI thread. For each item it lists the image files in that item's cache folder, Core.PATH_CACHE
 * plus the item's md5Id, and takes the largest by byte length. It scales that image by
 * ImageUtils.getSampleSize, clips it to the target size and saves it as a PNG named thumb.gr
 * beside it, reusing that file if it is already there. Items with no images, or with a "nothumb"
 * marker file, are skipped.
 */
package com.renvavel.feedme.task.getsamplebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.bo.RenderItem;
import com.renvavel.feedme.core.Core;
import com.renvavel.utils.DensityUtils;
import com.renvavel.utils.ImageUtils;
import com.renvavel.utils.LogUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class GetSampleBitmapTask extends AsyncTask<Object, Object, Void> {
	private List<RenderItem> list;
	private GetSampleBitmapTaskCallback callback;
	/**
	 * Target thumbnail size in pixels, converted from the dip values given to the constructor.
	 */
	private int pixHeight, pixWidth;

	/**
	 * Next key to hand out; it rises only for items that get a thumbnail, so with three items
	 * where the second has no images, the first gets 0 and the third gets 1.
	 */
	private int thumbsMapUniqueKey = 0;

	public GetSampleBitmapTask(Context context, int width, int height, List<RenderItem> list, GetSampleBitmapTaskCallback callback) {
		this.list = list;
		this.callback = callback;
		DensityUtils du = new DensityUtils(context);
		this.pixWidth = du.dip2px(width);
		this.pixHeight = du.dip2px(height);
	}

	@Override
	protected Void doInBackground(Object... params) {

		for (RenderItem renderItem : list) {
			if (isCancelled())
				break;
			String md5Id = String.valueOf(renderItem.getItem().getMd5Id());

			// A missing cache path ends the whole run, not just this item.
			if (Core.PATH_CACHE == null)
				break;
			String dir = Core.PATH_CACHE + md5Id + File.separator;

			File nothumb = new File(dir + "nothumb");
			File imgDir = new File(dir);
			File[] imgs = imgDir.listFiles(new FileFilter() {

				@Override
				public boolean accept(File pathname) {
					return Helper.isImage(pathname.getName());
				}
			});
			if (imgs != null && imgs.length > 0) {
				// 如果有图片
				if (nothumb.exists()) {
					// 如果之前已标记为无缩略图，则跳过
					continue;
				}
			} else {
				// 如果没有图片
				continue;
			}

			Comparator<File> comparator = new ComparatorBySize();
			// Descending by size, so imgs[0] is the largest image.
			Arrays.sort(imgs, comparator);
			int sampleSize = ImageUtils.getSampleSize(imgs[0].getPath(), pixWidth, pixHeight);
			// A sample size below 1 counts as too small; the marker file makes the check above
			// skip this item on later runs.
			if (sampleSize < 1) {
				// 图片太小则忽略，方便下一次进入判断
				try {
					nothumb.createNewFile();
				} catch (IOException e) {
					LogUtils.error(e);
				}
				continue;
			}

			// The key is set before the thumbnail is written, so it is assigned and published even
			// if writing fails.
			renderItem.setImgPath(thumbsMapUniqueKey);

			String thumbsPathHole = imgs[0].getParent() + File.separator + "thumb.gr";
			File thumb = new File(thumbsPathHole);
			if (!thumb.exists()) {
				// create the thumbnail from the largest image
				Bitmap bitmap = BitmapFactory.decodeFile(imgs[0].getPath());

				try {
					Bitmap newbitmap = ImageUtils.zoomBitmap(bitmap, sampleSize);
					Bitmap cutbitmap = ImageUtils.clipBitmap(newbitmap, pixWidth, pixHeight);
					FileOutputStream out = new FileOutputStream(thumbsPathHole);
					cutbitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.flush();
					out.close();
				} catch (FileNotFoundException e) {
					LogUtils.error(e);
				} catch (IOException e) {
					LogUtils.error(e);
				}
			}
			// Delivered to onProgressUpdate on the UI thread, key first and path second.
			this.publishProgress(thumbsMapUniqueKey, thumbsPathHole);

			thumbsMapUniqueKey++;
		}

		return null;
	}

	/**
	 * Orders by descending length; files of equal size compare as equal.
	 */
	class ComparatorBySize implements Comparator<File> {
		@Override
		public int compare(File lhs, File rhs) {
			if (lhs.length() > rhs.length()) {
				return -1;
			}
			if (lhs.length() < rhs.length()) {
				return 1;
			}
			return 0;
		}
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		int index = (Integer) values[0];
		String path = values[1].toString();
		this.callback.onGetSampleBitmapTaskCallback(index, path);
	}
}
