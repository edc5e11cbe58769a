/*
 * Builds a drop-down overflow menu for an FmBar from a list of FmMenu entries. The constructor
 * picks the entries to show, sizes and creates a PopupWindow, and binds the entries to a ListView
 * through a SimpleAdapter. show anchors the popup below the given view. A tap passes the chosen
 * FmMenu back to fmBar.onMenuItemClick and then closes the popup.
 */
package com.renvavel.feedme.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import androidx.core.content.ContextCompat;

import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FmPopup implements AdapterView.OnItemClickListener {

	private SimpleAdapter articleAdapter;
	private List<Map<String, Object>> dataMapList = new ArrayList<Map<String, Object>>();
	
	PopupWindow popupWindow;
	FmBar fmBar;
	Context mContext;
	View view;
	List<FmMenu> menuList;
	int startIndex;

	public FmPopup(Context context, FmBar fmBar, View view, List<FmMenu> menuList, int startIndex) {

		this.fmBar = fmBar;
		this.view = view;
		this.menuList = menuList;
		this.mContext = context;
		this.startIndex = startIndex;

		View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.fm_popup, null);
		initData();
		// Height is 48 dp per row plus 32 dp, so three entries give 3*48+32 = 176 dp before
		// conversion to pixels; initData must run first so the row count is known.
		int listSize = dataMapList.size() * 48 + 32;
		// The context must be a BaseActivity, because its core supplies the dp-to-pixel converter;
		// any other context throws ClassCastException here.
		BaseActivity activity = (BaseActivity) context;
        listSize = activity.getCore().du.dip2px(listSize);
        popupWindow = new PopupWindow(popupWindow_view, activity.getCore().du.dip2px(252.0F), listSize, true);
		articleAdapter = new SimpleAdapter(context, dataMapList, R.layout.dialog_menu_item, new String[]{"icon", "name"},
                new int[]{R.id.iconView, R.id.titleView});
        ListView listView = (ListView) popupWindow_view.findViewById(R.id.listView);
		listView.setAdapter(articleAdapter);
		listView.setOnItemClickListener(this);
		render();

        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View coverView, int position, long id) {
		@SuppressWarnings("unchecked")
		HashMap<String, Object> map = (HashMap<String, Object>) dataMapList.get((int) id);
		FmMenu fmMenu = (FmMenu) map.get("object");
		fmBar.onMenuItemClick(fmMenu);
		dismiss();
	}

	private void initData() {
		dataMapList.clear();
		for (int i = 0; i < menuList.size(); i++) {
			FmMenu menu = menuList.get(i);
			// An entry is included when it is marked never or sits at or past startIndex; with
			// startIndex 2, entries 0 and 1 appear only if marked never. Every included entry has
			// inMore set on the caller's own FmMenu object.
			if (FmMenu.SHOWASACTION_NEVER.equals(menu.showAsAction) || i >= startIndex) {
				menu.inMore = true;
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("object", menu);
				map.put("icon", menu.icon);
				map.put("name", menu.title);
				dataMapList.add(map);
			}
		}
	}

	private void render() {
		articleAdapter.notifyDataSetChanged();
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	public void show() {

		// The offsets of -180 dp and -40 dp move the popup left of and up from the anchor's
		// bottom-left corner.
		int left = ((BaseActivity) mContext).getCore().du.dip2px(-180);
		int top = ((BaseActivity) mContext).getCore().du.dip2px(-40);
		popupWindow.showAsDropDown(view, left, top);
	}

}
