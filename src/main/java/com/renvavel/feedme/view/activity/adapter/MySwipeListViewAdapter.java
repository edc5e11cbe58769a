/*
 * Binds a list of RenderItem articles to the rows of a swipeable list. The base adapter calls
 * instantiateItem for each row. That call fills in the feed title, the article title, the new or
 * kept-new badge, the star and an optional thumbnail. It then sets the two swipe action icons from
 * the fast-action preferences. Thumbnail URIs come from thumbsMap, keyed by each item's image id,
 * and are shown only when showThumbs was true at construction.
 */
package com.renvavel.feedme.view.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.RenderItem;
import com.renvavel.feedme.core.Core;
import com.renvavel.lib.view.swipelistview.SwipeListViewAdapter;
import com.renvavel.lib.view.swipelistview.SwipeListViewListener;
import com.renvavel.lib.view.swipelistview.SwipeListViewViewHolder;
import com.renvavel.utils.LogUtils;

import java.util.List;

public class MySwipeListViewAdapter extends SwipeListViewAdapter {

	/**
	 * Maps an item's image id (the value of getImgPath) to a URI string; an id with no entry hides
	 * the thumbnail for that row.
	 */
	private SparseArray<String> thumbsMap;
	private Core application;
	private boolean showThumbs;

	private List<RenderItem> data = null;

	public MySwipeListViewAdapter(Core application, SparseArray<String> thumbsMap, boolean showThumbs, List<RenderItem> data, SwipeListViewListener listener, Context context, int resource) {
		super(listener, context, resource);
		this.data = data;
		this.application = application;
		this.thumbsMap = thumbsMap;
		this.showThumbs = showThumbs;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	/**
	 * Logs and returns null instead of throwing when the list is empty or pos is past its end, for
	 * example pos 5 on a 5-item list.
	 */
	@Override
	public RenderItem getItem(int pos) {

		RenderItem item = null;
		if (data == null || data.size() == 0) {
			LogUtils.error("article list adapter data is null");
		} else if (data.size() <= pos) {
			LogUtils.error("article list adapter data size is less than " + pos);
		} else {
			item = data.get(pos);
		}
		return item;

	}

	@Override
	public long getItemId(int pos) {
		// The position serves as the id, so the same article gets a different id once items before
		// it are added or removed.
		return pos;
	}

	@Override
	public void instantiateItem(View view, SwipeListViewViewHolder holder, int position) {

		RenderItem map = data.get(position);

		ImageView articleFilterView = (ImageView) view.findViewById(R.id.articleFilterView);
		ImageView starView = (ImageView) view.findViewById(R.id.starView);
		ImageView articleThumbs = (ImageView) view.findViewById(R.id.articleThumbs);

		TextView articleFeedTitleView = (TextView) view.findViewById(R.id.articleFeedTitleView);
		TextView articleTitleView = (TextView) view.findViewById(R.id.articleTitleView);

		String ArticleFeedTitle = map.getFeedTitle(application);
		// A blank feed title collapses the view with GONE, so the article title takes its space.
		if (Helper.isBlank(ArticleFeedTitle)) {
			articleFeedTitleView.setVisibility(View.GONE);
		} else {
			articleFeedTitleView.setVisibility(View.VISIBLE);
			articleFeedTitleView.setText(ArticleFeedTitle);
		}
		articleTitleView.setText(Helper.fromHtml(map.getItem().getTitle()));

		// flag 3: kept new, flag 2: new
		if (map.getItem().getFlag() == 3) {
			articleFilterView.setVisibility(View.VISIBLE);
			articleFilterView.setBackgroundResource(R.drawable.filter_keep_new);
		} else if (map.getItem().getFlag() == 2) {
			articleFilterView.setVisibility(View.VISIBLE);
			articleFilterView.setBackgroundResource(R.drawable.filter_new);
		} else {
			// INVISIBLE rather than GONE keeps the badge's space in the layout whether or not the
			// item is new.
			articleFilterView.setVisibility(View.INVISIBLE);
		}

		// Star values 1 and 2 both show the star; theme 1 gets the light icon and every other
		// theme the default one.
		if (map.getItem().getStar() == 1 || map.getItem().getStar() == 2) {
			starView.setVisibility(View.VISIBLE);
			switch (application.getThemeBean().themeInt) {
			case 1:
				starView.setImageResource(R.drawable.ic_action_star_light);
				break;
			default:
				starView.setImageResource(R.drawable.ic_action_star);
				break;
			}
		} else {
			starView.setVisibility(View.INVISIBLE);
		}

		// An image id of -1 means the item has no image; an id with no entry in thumbsMap also
		// hides the view.
		if (showThumbs && map.getImgPath() != -1) {
			if (thumbsMap.get(map.getImgPath()) != null) {
				articleThumbs.setVisibility(View.VISIBLE);
				articleThumbs.setImageURI(Uri.parse(thumbsMap.get(map.getImgPath())));
			} else {
				articleThumbs.setVisibility(View.GONE);
			}
		} else {
			articleThumbs.setVisibility(View.GONE);
		}

		// The preference strings are parsed as integers and mapped by getImageView, so "2" gives
		// the read icon; a non-numeric value throws NumberFormatException here.
		holder.checkView.setImageResource(getImageView(Integer.parseInt(application.getMainPreferences().control_fast_act_left)));
		holder.crossView.setImageResource(getImageView(Integer.parseInt(application.getMainPreferences().control_fast_act_right)));

	}

	/**
	 * Maps a fast-action code to its icon. Codes 5 and 6 share the share icon, and any code
	 * outside 1 to 11 returns 0, which is never a valid resource id.
	 */
	private int getImageView(int action) {
		switch (action) {
		case 1:
			return R.drawable.ic_menu_until_here;
		case 2:
			return R.drawable.ic_menu_read;
		case 3:
			return R.drawable.ic_action_star;
		case 4:
			return R.drawable.ic_menu_tag;
		case 5:
		case 6:
			return R.drawable.ic_action_share;
		case 7:
			return R.drawable.ic_menu_ril;
		case 8:
			return R.drawable.ic_menu_instapaper;
		case 9:
			return R.drawable.ic_menu_readability;
		case 10:
			return R.drawable.ic_menu_evernote;
		case 11:
			return R.drawable.ic_menu_browser;
		}
		return 0;
	}

}
