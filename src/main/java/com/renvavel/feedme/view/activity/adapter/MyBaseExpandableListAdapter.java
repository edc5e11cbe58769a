/*
 * Adapts a CategoryTree to Android's expandable list: the children of the root node are the
 * groups, and each group's own children are its child rows. Subclasses provide
 * getSubscriptionGroupByCategory, and update calls it to replace the whole tree before asking the
 * list to redraw. Group and child lookups log and return null when a position falls outside the
 * current lists. The id and count methods turn that null into 0.
 */
package com.renvavel.feedme.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;

import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryTree;
import com.renvavel.utils.LogUtils;

public abstract class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Built once from the constructor's context; subclasses inflate group and child rows with it
     * using the two layout ids below.
     */
    protected LayoutInflater inflater;
    protected CategoryTree data;
    protected int groupLayoutResId;
    protected int childLayoutResId;

    public MyBaseExpandableListAdapter(Context context, CategoryTree data, int groupLayoutResId, int childLayoutResId) {
        this.data = data;
        this.groupLayoutResId = groupLayoutResId;
        this.childLayoutResId = childLayoutResId;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Builds a fresh tree for the three flags that update passes through unchanged.
     */
    public abstract CategoryTree getSubscriptionGroupByCategory(boolean andListen, boolean andListenUntag, boolean andFeed);

    /**
     * 刷新数据，局部显示可以调用这个方法
     */
    public void update(boolean andListen, boolean andListenUntag, boolean andFeed) {
        // The tree reference is replaced rather than edited, so notifyDataSetChanged is needed for
        // the list to requery counts and nodes from the new tree.
        this.data = getSubscriptionGroupByCategory(andListen, andListenUntag, andFeed);
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        CategoryNode node = getChild(groupPosition, childPosition);
        // A missing child gives id 0, so several missing children share the same id.
        return node == null ? 0 : node.itemId;
    }

    @Override
    public CategoryNode getChild(int groupPosition, int childPosition) {
        try {
            CategoryNode node = getGroup(groupPosition);
            if (node == null) {
                LogUtils.error("getChild(), group is null");
                return null;
            }
            // Empty and out-of-range cases return null before get is reached; for example, a group
            // with 3 children and childPosition 3 fails the size <= 3 check.
            if (node.children == null || node.children.size() == 0) {
                LogUtils.error("getChild(), children is null");
                return null;
            }
            if (node.children.size() <= childPosition) {
                LogUtils.error("getChild(), children size is less than " + childPosition);
                return null;
            }
            return node.children.get(childPosition);
        } catch (Exception e) {
            // Any exception thrown during lookup, such as one from a negative position reaching
            // get, is logged with both positions and ends in the null return below.
            LogUtils.error("getChild(), groupPosition:" + groupPosition + ", childPosition:" + childPosition, e);
        }
        return null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        CategoryNode node = getGroup(groupPosition);
        if (node == null) {
            return 0;
        }
        if (node.children == null) {
            return 0;
        }
        return node.children.size();
    }

    @Override
    public CategoryNode getGroup(int groupPosition) {
        // Only the root's child list is checked here; data and rootNode themselves are used
        // directly.
        if (data.rootNode.children == null || data.rootNode.children.size() == 0) {
            LogUtils.error("getGroup(), group is null");
            return null;
        }
        if (data.rootNode.children.size() <= groupPosition) {
            LogUtils.error("getGroup(), group size is less than " + groupPosition);
            return null;
        }
        CategoryNode node = data.rootNode.children.get(groupPosition);
        return node;
    }

    @Override
    public int getGroupCount() {
        return data.rootNode.children.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        CategoryNode node = getGroup(groupPosition);
        return node == null ? 0 : node.itemId;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not promised to stay stable, so the list does not rely on them to track rows
        // across update.
        return false;
    }

}
