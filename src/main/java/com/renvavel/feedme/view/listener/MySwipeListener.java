/*
 * Handles article list swipes for SwipeableRecyclerViewTouchListener. While a swipe passes the
 * threshold, the check or cross icon is tinted with the theme accent color; when it falls back,
 * the icon returns to the primary text color. When the user lets go past the threshold, it looks
 * up the rendered item at that list position. It then hands the item, its link and title to
 * ActionProcessor with an action code read from the main preferences.
 */
package com.renvavel.feedme.view.listener;

import android.view.View;
import android.widget.ImageView;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.activity.ActionProcessor;
import com.renvavel.feedme.view.activity.ArticleListLongClickCallback;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.feedme.view.controller.RenderItem;
import com.renvavel.utils.LogUtils;

/**
 * 文章列表左右滑动的快捷操作处理类
 */
public class MySwipeListener implements SwipeableRecyclerViewTouchListener.SwipeListener {

    private Core core;
    private BaseActivity activity;
    private ArticleListLongClickCallback callback;

    public MySwipeListener(Core core, BaseActivity activity, ArticleListLongClickCallback callback) {
        this.core = core;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean canSwipe(int position) {
        // Every row can be swiped.
        return true;
    }

    @Override
    public void onCrossShow(View crossView) {
        LogUtils.debug("onCrossShow");
        ((ImageView) crossView).setColorFilter(core.getThemeBean().getAccentColor());
    }

    @Override
    public void onCrossHide(View crossView) {
        LogUtils.debug("onCrossHide");
        ((ImageView) crossView).setColorFilter(core.getThemeBean().getPrimaryTextColor());
    }

    @Override
    public void onCross(int position) {
        LogUtils.debug("onCross, pos:" + position);
        // The cross callback comes from a leftward swipe and runs the action set in
        // control_fast_act_right.
        fastAct(position, core.getMainPreferences().control_fast_act_right);
    }

    @Override
    public void onCheckShow(View checkView) {
        LogUtils.debug("onCheckShow");
        ((ImageView) checkView).setColorFilter(core.getThemeBean().getAccentColor());
    }

    @Override
    public void onCheckHide(View checkView) {
        LogUtils.debug("onCheckHide");
        ((ImageView) checkView).setColorFilter(core.getThemeBean().getPrimaryTextColor());
    }

    @Override
    public void onCheck(int position) {
        LogUtils.debug("onCheck, pos:" + position);
        // The check callback comes from a rightward swipe and runs the action set in
        // control_fast_act_left.
        fastAct(position, core.getMainPreferences().control_fast_act_left);
    }

    /**
     * Takes the row at position from the core's render item group. It does nothing if that row is
     * null, and otherwise runs toolbarCode on the row's Item.
     */
    private void fastAct(int position, String toolbarCode) {
        RenderItem renderItem = (RenderItem) core.getRenderItemGroup().get(position);
        if (renderItem == null) {
            return;
        }
        Item item = renderItem.getItem();
        // The list position is passed along with the item, and the final argument is fixed to
        // false.
        ActionProcessor.process(toolbarCode, activity, core, item, item.getLink(), item.getTitle(), callback, position, false);
    }

}
