/*
 * Navigation drawer. It builds an expandable category list from Core's unread or full category
 * tree, shows sync status and account details in a header, and wires the logout and sync buttons.
 * A group or child click goes through onNavItemClick. That method either opens another screen or
 * rewrites the shared TmpCursor (list type, label, feed id, filter), saves it and asks the
 * ListActivity to close the drawer and render. setCategory must run before renderCategory, because
 * renderCategory uses the adapter and the actions that setCategory creates.
 */
package com.renvavel.feedme.view.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryNodeType;
import com.renvavel.feedme.bo.CategoryTree;
import com.renvavel.feedme.core.RssTokenUtilKt;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.menu.LogoutAction;
import com.renvavel.feedme.menu.SyncAction;
import com.renvavel.feedme.ui.explore.ExploreActivity;
import com.renvavel.feedme.ui.highlighter.HighlighterActivity;
import com.renvavel.feedme.view.activity.ListActivity;
import com.renvavel.feedme.view.activity.LoginActivity;
import com.renvavel.feedme.view.activity.PlayActivity;
import com.renvavel.feedme.view.activity.SubscriptionActivity;
import com.renvavel.feedme.view.activity.adapter.CategoryListAdapter;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.view.activity.preference.MainPreferencesActivity;
import com.renvavel.feedme.view.controller.TmpCursor;
import com.renvavel.feedme.view.dialog.BaseAlertDialog;
import com.renvavel.support.ktx.ScreenCompatKt;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.LogUtils;

public class NavSideFragment extends BaseFragment {

    private ExpandableListView feedList = null;
    private CategoryListAdapter categoryListAdapter = null;
    private ImageView showAccountBtn = null;
    private ImageView avatarView = null;
    /**
     * Created in setCategory and used by the logout button listener set in renderCategory.
     */
    private LogoutAction logoutAction;
    /**
     * Created only when ui_normal_launch is on, so every use checks it for null.
     */
    private SyncAction syncAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navside, container, false);
        return view;
    }

    /**
     * Flipped by the account button and passed to the adapter on each render. Its value before the
     * flip picks the next icon.
     */
    boolean showAccount = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // BaseFragment's findViewById returns null until getView() exists. onActivityCreated runs
        // after onCreateView, so the view is available here.
        feedList = (ExpandableListView) findViewById(R.id.feedListView);
        showAccountBtn = (ImageView) findViewById(R.id.showAccountBtn);
        avatarView = (ImageView) findViewById(R.id.avatarView);

        showAccountBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // index of the icon attribute within R.styleable.MyView
                int rid = showAccount ? 5 : 6;
                // Resolves the attribute at that index against the activity's theme to get an
                // image resource. The index is chosen from showAccount before the flip below.
                int id = ContextUtils.getStyledAttributeResourceValue(activity, R.styleable.MyView, rid);
                showAccountBtn.setImageResource(id);
                showAccount = !showAccount;
                // Forces an update so the adapter receives the new showAccount value.
                renderCategory(true);
            }
        });

        setCategory();
        renderCategory(true);

    }

    public void updateSyncProgress(String progress) {
        TextView syncStatus = (TextView) findViewById(R.id.lastSyncView);
        syncStatus.setText(progress);
    }

    public void renderCategory(boolean forceUpdate) {
        // The last-sync text is written only when isSyncStop reports true, so progress text shown
        // through updateSyncProgress is not replaced mid-sync. A lastSyncTime of 0 selects the
        // default string instead of a formatted date.
        if (getAct().isSyncStop()) {
            String dateString = String.format(getString(R.string.dash_clock_extension_body), Helper.formatDate(core.getSyncInfo().lastSyncTime));
            updateSyncProgress(core.getSyncInfo().lastSyncTime == 0 ? getString(R.string.dash_clock_extension_body_default) : dateString);
        }
        ((TextView) findViewById(R.id.rssServiceName)).setText(RssTokenUtilKt.getAccoutTypeName(core.getToken()));
        rendAccountInfo();
        // These listeners are set again on every render. setOnClickListener replaces the previous
        // listener, so they do not stack.
        findViewById(R.id.rssServiceName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainPreferences preferences = core.getMainPreferences();
                // Flips and persists the preference, then re-renders only the account line.
                preferences.account_info_show = !preferences.account_info_show;
                core.saveMainPreferences(preferences);
                rendAccountInfo();
            }
        });
        findViewById(R.id.logoutBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // logoutAction comes from setCategory, which must have run first.
                logoutAction.onActive();
            }
        });

        // Mirrors the check in setCategory. syncAction can still be null if the preference changed
        // after setCategory ran, which is why both uses are null-checked.
        if (core.getMainPreferences().ui_normal_launch) {
            findViewById(R.id.syncBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (syncAction != null) {
                        syncAction.onActive();
                    }
                }
            });
            if (syncAction != null) {
                syncAction.update();
            }
        }

        boolean filter = core.getMainPreferences().filter;
        // The adapter receives the account toggle, the force flag and the filter preference in one
        // call.
        categoryListAdapter.update(showAccount, forceUpdate, filter);

    }

    /**
     * Throws ClassCastException unless the host is a ListActivity.
     */
    public ListActivity getAct() {
        return (ListActivity) activity;
    }

    public void setCategory() {
        CategoryTree ct = null;
        // The filter preference picks the tree: unread-only when on, all categories when off.
        if (core.getMainPreferences().filter) {
            ct = core.getUnreadCategoryTree(true);
        } else {
            ct = core.getAllCategoryTree(true);
        }

        categoryListAdapter = new CategoryListAdapter(core, getAct(), ct, R.layout.activity_list_feedlist_group_item, R.layout.activity_list_feedlist_child_item);

        // The footer, sized from screenInfo.bottomHeight, is added only when getView2 returns one.
        // It is added before setAdapter, which ListView required on older Android versions.
        View footerView = getAct().getCoordinatorHelper().getView2(getAct().screenInfo.bottomHeight);
        if (footerView != null) {
            feedList.addFooterView(footerView);
        }

        feedList.setAdapter(categoryListAdapter);

        // Listview Group click listener
        feedList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                CategoryNode parentNode = categoryListAdapter.getGroup(groupPosition);
                // A child position of -1 marks a group click. Returning true consumes the tap, so
                // tapping a group never expands or collapses it.
                onNavItemClick(parentNode, groupPosition, -1);
                return true;
            }
        });

        feedList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                LogUtils.debug("child click, v:" + v.getId());
                CategoryNode childNode = categoryListAdapter.getChild(groupPosition, childPosition);
                onNavItemClick(childNode, groupPosition, childPosition);
                return true;
            }
        });

        feedList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                // The flat position counts group rows too. Unpacking it gives the group and child
                // indices, with child -1 for a group row, whose long press returns false and is
                // left unhandled.
                long expandableListPosition = feedList.getExpandableListPosition(position);
                int groupPosition = ExpandableListView.getPackedPositionGroup(expandableListPosition);
                int childPosition = ExpandableListView.getPackedPositionChild(expandableListPosition);
                if (childPosition == -1) {
                    return false;
                }

                CategoryNode childNode = categoryListAdapter.getChild(groupPosition, childPosition);
                // Only INSTANCE children get the removal confirmation. Other children return false
                // so default long-click handling continues.
                if (CategoryNodeType.INSTANCE == childNode.type) {
                    String accountName = childNode.title;
                    BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
                    builder.setMessage(core.getString(R.string.account_remove, accountName)).setPositiveButton(android.R.string.yes, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(activity, "need delete provider_id  ", Toast.LENGTH_SHORT).show();
                        }
                    }).setNegativeButton(R.string.common_cancel, null);
                    builder.create().show();
                    return true;
                }

                return false;
            }
        });
        findViewById(R.id.topLayout).setBackgroundColor(core.getThemeBean().getHeaderColor());

        ScreenCompatKt.setPaddingByWindowInsets(findViewById(R.id.topLayout), ((top, bottom) -> {
            // Applies the reported top inset as top padding and ignores the bottom value.
            findViewById(R.id.topLayout).setPadding(0, top, 0, 0);
            return null;
        }));

        // Consume touch events so they don't pass through to the views below
        findViewById(R.id.topLayout).setOnClickListener(null);

        // logoutAction.update runs here. syncAction's update is left to renderCategory, which
        // onActivityCreated calls right after setCategory.
        logoutAction = new LogoutAction(0, null, this.activity);
        logoutAction.setInMore(true);
        logoutAction.setImageView((ImageView) findViewById(R.id.logoutBtn));
        logoutAction.update();

        if (core.getMainPreferences().ui_normal_launch) {
            syncAction = new SyncAction(0, null, this.activity);
            syncAction.setInMore(true);
            syncAction.setImageView((ImageView) findViewById(R.id.syncBtn));
        } else {
            // When ui_normal_launch is off the button is hidden and syncAction stays null.
            findViewById(R.id.syncBtn).setVisibility(View.GONE);
        }
    }

    private void rendAccountInfo() {
        // A blank email hides the line whatever account_info_show says.
        if (Helper.isBlank(core.getToken().getEmail())) {
            findViewById(R.id.accountName).setVisibility(View.GONE);
        } else {
            if (core.getMainPreferences().account_info_show) {
                findViewById(R.id.accountName).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.accountName)).setText(core.getToken().getEmail());
            } else {
                findViewById(R.id.accountName).setVisibility(View.GONE);
            }
        }
    }

    public CategoryNode getNextNode() {
        return categoryListAdapter.getNextNode();
    }

    public void updateSyncAction() {
        if (syncAction != null) {
            syncAction.update();
        }
    }

    /**
     * Nav Drawer ClickListener
     */
    public void onNavItemClick(CategoryNode node) {
        // Reuses the group and child positions stored in the adapter, for callers that only have a
        // node.
        onNavItemClick(node, categoryListAdapter.groupPosition, categoryListAdapter.childPosition);
    }

    public void onNavItemClick(CategoryNode node, int groupPosition, int childPosition) {
        // A null node is logged with its positions and otherwise ignored.
        if (node == null) {
            LogUtils.error("onNavItemClick categoryMap is null, group:" + groupPosition + ", child:" + childPosition);
            return;
        }

        // updateSelection runs before the switch, so it is called even for nodes that return early
        // below.
        categoryListAdapter.updateSelection(node, groupPosition, childPosition);

        // article list type: 1 full, 2 starred, 3 tagged
        int type = 1;
        // Nodes that open a screen or switch provider return from inside the switch. STARRED,
        // TAGGED and all other types fall through to rewrite the cursor with type 2, 3 or the
        // default 1.
        switch (node.type) {
            case DIVIDER:
                return;
            case EXPLORE: {
                Intent intent = new Intent();
                intent.setClass(activity, ExploreActivity.class);
                activity.startActivity(intent);
                return;
            }
            case SUBSCRIPTION: {
                Intent intent = new Intent();
                intent.setClass(activity, SubscriptionActivity.class);
                activity.startActivity(intent);
                return;
            }
            case SETTING:
                openSetting();
                return;
            case INSTANCE: {
                // Switching provider recreates the whole activity instead of re-rendering the
                // list.
                core.updateProvider();
                getAct().recreateActivity();
                return;
            }
            case INSTANCE_ADD: {
                Intent intent = new Intent();
                intent.setClass(activity, LoginActivity.class);
                activity.startActivity(intent);
                return;
            }
            case PLAY: {
                // A play node with a count of 0 or less shows a tip instead of opening the player.
                if (node.count <= 0) {
                    Toast.makeText(activity, R.string.item_play_no_item_tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(activity, PlayActivity.class);
                activity.startActivity(intent);
                return;
            }
            case TEMPORARY_TAG_ADD: {
                Intent intent = new Intent();
                intent.setClass(activity, HighlighterActivity.class);
                // Started from the activity with request code 1, so the result goes to the
                // activity. openSetting instead starts from the fragment with code 0.
                activity.startActivityForResult(intent, 1);
                return;
            }
            case STARRED:
                type = 2;
                break;
            case TAGGED:
                type = 3;
                break;
            default:
                break;
        }

        TmpCursor tmpCursor = core.getTmpCursor();
        // resetList and setFilter(null) clear the previous selection's state before the new label,
        // title and type are set.
        tmpCursor.resetList();
        tmpCursor.setFilter(null);
        tmpCursor.setLabel(node.category);
        tmpCursor.setTitle(node.title);
        tmpCursor.setArticleListType(type);
        // Only NORMAL_FEED and NORMAL_UNCATEGORIZED_FEED keep a feed id; every other type stores
        // an empty string. TEMPORARY_TAG also uses its title as the filter and sets
        // ignoreOnlyUnread to false.
        switch (node.type) {
            case NORMAL_CATEGORY:
                tmpCursor.setFeedId("");
                break;
            case NORMAL_FEED:
            case NORMAL_UNCATEGORIZED_FEED:
                tmpCursor.setFeedId(node.id);
                break;
            case TEMPORARY_TAG:
                tmpCursor.setFeedId("");
                tmpCursor.setFilter(node.title);
                tmpCursor.setIgnoreOnlyUnread(false);
                break;
            default:
                tmpCursor.setFeedId("");
        }

        // The cursor is persisted before ItemDAO.updateReadingItems and the drawer close and
        // render that follow.
        core.saveTmpCursor(tmpCursor);
        ItemDAO.updateReadingItems(context);
        getAct().closeDrawerAndRender();
    }

    public void openSetting() {
        // settingAction is set on core before the preferences screen starts. Because the fragment
        // starts it, request code 0 comes back to this fragment's onActivityResult.
        core.settingAction = "com.renvavel.feedme.prefs.PREFS_SYNC";
        Intent intent = new Intent();
        intent.setClass(activity, MainPreferencesActivity.class);
        startActivityForResult(intent, 0);
    }

}
