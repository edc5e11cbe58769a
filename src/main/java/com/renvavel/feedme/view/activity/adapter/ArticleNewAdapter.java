/*
 * Pager adapter that builds one HtmlView per article position on demand and records it, with a
 * ShowType, in sparse arrays that the activity passes in, so both sides share them. Each new page
 * is wired to the shared gesture detector, the activity's scroll coordinator, a long-click dialog
 * and key handling. It is then drawn in a loading state and filled by a background
 * LoadOnePageTask, and destroyItem undoes the registration.
 */
package com.renvavel.feedme.view.activity.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renvavel.coordinator.nestedscrollingchild.OnScrollVerticalChangeListener;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.RenderType;
import com.renvavel.feedme.bo.ShowType;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.task.loadpage.LoadOnePageTask;
import com.renvavel.feedme.view.activity.ArticleNewActivity;
import com.renvavel.feedme.view.activity.OnWebViewLongClickListener;
import com.renvavel.htmlview.HtmlView;
import com.renvavel.utils.SupportUtils;

public class ArticleNewAdapter extends PagerAdapter {

    private ArticleNewActivity activity;
    private Core core;
    private Dialog dialog;

    private GestureDetector gestureDetector;

    public SparseArray<ShowType> showTypeMap;
    private SparseArray<HtmlView> map;
    private int size;

    public ArticleNewAdapter(ArticleNewActivity activity, Core core,
                             Dialog dialog,
                             GestureDetector gestureDetector,
                             SparseArray<ShowType> showTypeMap,
                             SparseArray<HtmlView> map, int size) {
        this.activity = activity;
        this.core = core;
        this.dialog = dialog;
        this.gestureDetector = gestureDetector;
        this.showTypeMap = showTypeMap;
        this.map = map;
        this.size = size;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page object, so an identity check is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HtmlView myWebView = new HtmlView(activity);
        // The tag_position tag is what scroll restoring reads back from a view, and the view id is
        // set to the same position.
        myWebView.setTag(R.id.tag_position, position);
        container.addView(myWebView);
        myWebView.setId(position);

        // The theme's background string must be a colour that Color.parseColor accepts, or page
        // creation throws.
        myWebView.setBackgroundColor(Color.parseColor(core.getThemeBean().backgroundColor));

        myWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        myWebView.setOnScrollVerticalChangeListener(new OnScrollVerticalChangeListener() {
            @Override
            public void onScrollVerticalChange(View v, int scrollY) {
                activity.getCoordinatorHelper().onScrollVChange(v, scrollY);
            }
        });

        myWebView.setOnLongClickListener(new OnWebViewLongClickListener(dialog, this.activity));

        myWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                return activity.onUpDownKey(event.getAction(), keyCode);
            }
        });

        // Each freshly created page starts in AUTO show mode, even if this position was shown
        // before in another mode.
        showTypeMap.put(position, ShowType.AUTO);

        // The page is drawn in its loading state first, and then the content load for this
        // position starts in the background.
        activity.renderWebView(position, myWebView, RenderType.LOADING);
        SupportUtils.executeTask(new LoadOnePageTask(activity, this.core, position, activity));

        map.put(position, myWebView);
        return myWebView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // This assumes instantiateItem registered this position. The page's child views are
        // removed before its entries leave both maps.
        map.get(position).removeAllViews();
        map.remove(position);
        showTypeMap.remove(position);
    }
}
