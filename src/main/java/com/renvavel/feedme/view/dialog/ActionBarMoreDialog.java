/*
 * Shows a popup list of actions, chosen from the full list given by the caller, and places the
 * popup according to the action bar state and the handedness preference. onCreate sets up the
 * narrow base frame. setDialogContentView then calls onCreateContentLayout, which sizes and places
 * the window, attaches an adapter over a filtered list and fills that list through render. Tapping
 * a row runs that action and closes the popup; a long press runs its long-click handler and leaves
 * the popup open.
 */
package com.renvavel.feedme.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.menu.BaseAction;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.utils.ThemeUtilKt;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.CommonAdapter;
import kale.adapter.item.AdapterItem;
import kale.adapter.item.SimpleAdaperItem;

public class ActionBarMoreDialog extends BaseDialog implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Full list as given by the caller; the only change made to it here is setInMore on the
     * entries that are shown.
     */
    private List<BaseAction> allActions;
    /**
     * The rows shown; the adapter is built over this same list object, so render refills it in
     * place instead of replacing it.
     */
    private List<BaseAction> actions = new ArrayList<BaseAction>();
    /**
     * Actions at this index or later are always shown, in addition to any whose showAsAction is
     * "never".
     */
    private int startIndex;
    /**
     * Selects the window gravity: 0 puts the popup at top-end, 1 at bottom-end, and 2 at start or
     * end by handedness; any other value keeps the theme's default gravity.
     */
    private int actionBarState;
    private CommonAdapter adapter;
    private BaseActivity activity;
    private Core core;

    public ActionBarMoreDialog(BaseActivity a, List<BaseAction> actions, int startIndex, int actionBarState) {
        super(a);
        this.allActions = actions;
        this.startIndex = startIndex;
        this.actionBarState = actionBarState;
        activity = a;
        core = (Core) activity.getApplication();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Uses the narrow base layout instead of the regular onCreate, so the title and button
        // bars exist but stay hidden.
        super.onCreateNarrow(savedInstanceState);
        // Inflates the list layout and then calls onCreateContentLayout, so window setup and
        // render both happen inside this call.
        setDialogContentView(R.layout.dialog_actionbar_more);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreateContentLayout() {
        Window window = getWindow();
        switch (actionBarState) {
            case 0:
                window.setGravity(Gravity.END | Gravity.TOP);
                break;
            case 1:
                window.setGravity(Gravity.END | Gravity.BOTTOM);
                break;
            case 2:
                if (core.getMainPreferences().getUi_handedness()) {
                    window.setGravity(Gravity.START);
                } else {
                    window.setGravity(Gravity.END);
                }
                break;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed width of 220 dp converted to pixels; height follows the list content.
        lp.width = core.du.dip2px(220);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        adapter = new CommonAdapter<BaseAction>(actions, 1) {

            @Override
            public AdapterItem createItem(Object o) {
                // Every row uses the same item class; the object passed in is not used.
                ActionBarMoreDialogItem item = new ActionBarMoreDialogItem(activity, core);
                return item;
            }
        };
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        // Must come after the adapter is created, because render ends with
        // adapter.notifyDataSetChanged.
        render();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key closes the popup and is consumed, so super never sees it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds actions from allActions. An action is included if its showAsAction is "never" or
     * its index is at least startIndex. For example, with startIndex 3 and five actions where only
     * index 1 is "never", indices 1, 3 and 4 are shown in that order.
     */
    private void render() {
        actions.clear();
        for (int i = 0; i < allActions.size(); i++) {
            BaseAction action = allActions.get(i);
            // Calling equals on the literal also handles a null showAsAction, which simply counts
            // as not "never".
            if ("never".equals(action.getShowAsAction()) || i >= startIndex) {
                action.setInMore(true);
                actions.add(action);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id is used as an index into actions, rather than position.
        actions.get((int) id).onActive();
        dismiss();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        actions.get((int) id).onLongClick();
        // Returning true consumes the long press, so no click follows and the popup is not
        // dismissed.
        return true;
    }

    /**
     * Row binder: bindViews caches the title and icon views once, and handleData fills them for
     * each action.
     */
    public static class ActionBarMoreDialogItem extends SimpleAdaperItem<BaseAction> {
        private Context context;
        private Core core;
        private TextView titleView;
        private ImageView iconView;

        public ActionBarMoreDialogItem(Context context, Core core) {
            this.context = context;
            this.core = core;
        }

        @Override
        public void bindViews(View root) {
            titleView = root.findViewById(R.id.titleView);
            iconView = root.findViewById(R.id.iconView);
        }

        @Override
        public void setViews() {

        }

        @Override
        public void handleData(BaseAction action, int position) {
            titleView.setText(action.getNameOne(context));
            action.setIconOne(iconView);
            // Fixed-colour icons have any colour filter removed; all others are tinted with the
            // theme's primary text colour.
            if (action.isFixedColor()) {
                iconView.clearColorFilter();
            } else {
                ThemeUtilKt.tintWithPrimaryTextColor(iconView, core);
            }
        }

        @Override
        public int getLayoutResId() {
            return R.layout.dialog_menu_item;
        }
    }

}
