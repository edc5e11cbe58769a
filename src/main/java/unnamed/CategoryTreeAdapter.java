/*
 * Feeds a CategoryTree to an expandable list: groups are the root node's children, and each
 * group's rows are that node's children. Subclasses supply the tree through buildCategoryTree.
 * getChild, getChildrenCount and getGroupId all look up groups through getGroup, so a bad position
 * logs an error and yields null, zero or id 0 instead of a node.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;

import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryTree;

public abstract class CategoryTreeAdapter extends BaseExpandableListAdapter {
    public static final int DEFAULT_INDENT = 8;
    public CategoryTree categoryTree;
    /**
     * filter and mode are stored and returned here, but no method of this class reads them.
     */
    public int filter;
    public int mode;
    public LayoutInflater inflater;

    public final void setCategoryTree(CategoryTree categoryTree2) {
        this.categoryTree = categoryTree2;
    }

    public final int getFilter() {
        return this.filter;
    }

    /**
     * notifyDataSetChanged must follow the swap so the list asks for counts and rows again from
     * the new tree.
     */
    public final void reloadTree(boolean onlyMainCategory, boolean onlyOfflineCategory, boolean notEmpty) {
        this.categoryTree = buildCategoryTree(onlyMainCategory, onlyOfflineCategory, notEmpty);
        notifyDataSetChanged();
    }

    public CategoryTreeAdapter(Context context, CategoryTree categoryTree2, int filter2, int mode2) {
        setCategoryTree(categoryTree2);
        setMode(mode2);
        setFilter(filter2);
        setInflater(LayoutInflater.from(context));
    }

    public final CategoryTree getCategoryTree() {
        return this.categoryTree;
    }

    public final void setMode(int mode2) {
        this.mode = mode2;
    }

    public final void setFilter(int i) {
        this.filter = i;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setInflater(LayoutInflater layoutInflater) {
        this.inflater = layoutInflater;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    @Override
    public CategoryNode getGroup(int groupPosition) {
        // With three groups, positions 0 to 2 return a node, while 3 or more fail the size check
        // below and return null after logging.
        if (this.categoryTree.getRootNode().getChildren() == null || this.categoryTree.getRootNode().getChildren().size() == 0) {
            Logger.INSTANCE.error("getGroup(), group is null");
            return null;
        } else if (this.categoryTree.getRootNode().getChildren().size() <= groupPosition) {
            Logger.INSTANCE.error("getGroup(), group size is less than " + groupPosition);
            return null;
        } else {
            return (CategoryNode) this.categoryTree.getRootNode().getChildren().get(groupPosition);
        }
    }

    @Override
    public CategoryNode getChild(int groupPosition, int childPosition) {
        // Any exception during the lookup is logged with both positions and turned into null, so
        // getChild never throws.
        try {
            CategoryNode group = getGroup(groupPosition);
            if (group == null) {
                Logger.INSTANCE.error("getChild(), group is null");
                return null;
            }
            if (group.getChildren() == null || group.getChildren().size() == 0) {
                Logger.INSTANCE.error("getChild(), children is null");
                return null;
            } else if (group.getChildren().size() > childPosition) {
                return (CategoryNode) group.getChildren().get(childPosition);
            } else {
                Logger.INSTANCE.error("getChild(), children size is less than " + childPosition);
                return null;
            }
        } catch (Exception e) {
            Logger.INSTANCE.errorWithCause("getChild(), groupPosition:" + groupPosition + ", childPosition:" + childPosition, e);
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        CategoryNode child = getChild(groupPosition, childPosition);
        // A missing child gets id 0, the same value getGroupId uses for a missing group.
        return child != null ? child.getItemId() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        CategoryNode group = getGroup(groupPosition);
        // An absent group, or a group without a child list, counts as having no rows.
        if (group == null || group.getChildren() == null) {
            return 0;
        }
        return group.getChildren().size();
    }

    @Override
    public int getGroupCount() {
        return this.categoryTree.getRootNode().getChildren().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        CategoryNode group = getGroup(groupPosition);
        if (group != null) {
            return group.getItemId();
        }
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * reloadTree passes its flags in this order: onlyMainCategory, onlyOfflineCategory, notEmpty.
     */
    public abstract CategoryTree buildCategoryTree(boolean z, boolean z2, boolean z3);
}
