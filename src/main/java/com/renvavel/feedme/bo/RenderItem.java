/*
 * Pairs a feed Item with an image path and a cursor index, and builds the item's subtitle line
 * from image count, feed name and published date.
 */
package com.renvavel.feedme.bo;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.rss.bo.Item;

public class RenderItem {

	private Item item;

	/**
	 * Requires item to be set. Non-blank parts are joined with " · "; the feed name is added only
	 * when no feed is selected in the tmp cursor. E.g. 3 images with no feed selected gives "3p ·
	 * " plus the feed name, then " · " and the date.
	 */
	public String getFeedTitle(Core core) {
		String publishedDate = Helper.formatDate(item.getPublisheddate().getTime());
		String result = "";
		result += item.getImgcnt() > 0 ? item.getImgcnt() + "p" : "";
		String feedId = core.getTmpCursor().getFeedId();
		if (Helper.isBlank(feedId)) {
			if (Helper.isBlank(result)) {
				result += core.getFeedMap().get(item.getFid());
			} else {
				result += " · " + core.getFeedMap().get(item.getFid());
			}
		}
		if (!Helper.isBlank(publishedDate)) {
			if (Helper.isBlank(result)) {
				result += publishedDate;
			} else {
				result += " · " + publishedDate;
			}
		}
		return result;
	}

	private int imgPath;
	private int cursor;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	public int getImgPath() {
		return imgPath;
	}

	public void setImgPath(int imgPath) {
		this.imgPath = imgPath;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

}
