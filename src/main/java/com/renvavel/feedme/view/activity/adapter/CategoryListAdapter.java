/*
 * Fills an expandable list with a tree of category nodes: group rows for top-level entries such as
 * all items, starred, categories, feeds and the play, explore and settings entries, and child rows
 * for the nodes under a group. Each row takes its icon, text and visibility from the node type,
 * and gets a highlighted background when the core's TmpCursor points at that node. The adapter
 * also remembers the indices of the last feed or category row selected, so that getNextNode can
 * return that node again. It chooses which tree to show from the account and unread flags.
 */
package com.renvavel.feedme.view.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryNodeType;
import com.renvavel.feedme.bo.CategoryTree;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.activity.ListActivity;
import com.renvavel.feedme.view.controller.TmpCursor;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.HtmlUtil;
import com.renvavel.utils.IconUtilKt;
import com.renvavel.utils.ImageUtils;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.ThemeUtilKt;

import java.io.File;

public class CategoryListAdapter extends MyBaseExpandableListAdapter {

    private ListActivity context;
    private Core core;
    /**
     * Indices of the remembered selection: -1 in groupPosition means none, and -1 in childPosition
     * means the group row itself was chosen.
     */
    public int groupPosition = -1;
    public int childPosition = -1;

    public CategoryListAdapter(Core core, ListActivity context, CategoryTree subscriptionGroups,
                               int groupLayoutResId, int childLayoutResId) {
        super(context, subscriptionGroups, groupLayoutResId, childLayoutResId);
        this.context = context;
        this.core = core;
    }

    /**
     * Only normal feeds, uncategorized feeds and categories are remembered; selecting any other
     * node type leaves the previous indices unchanged.
     */
    public void updateSelection(CategoryNode node, int groupPosition, int childPosition) {
        if (node.type == CategoryNodeType.NORMAL_UNCATEGORIZED_FEED || node.type == CategoryNodeType.NORMAL_FEED
                || node.type == CategoryNodeType.NORMAL_CATEGORY) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

    /**
     * Resolves the remembered indices against the current tree: group 2 with child -1 gives
     * getGroup(2), and group 2 with child 0 gives getChild(2, 0). Only indices are kept, so a tree
     * that has changed may hold another node there. A null lookup, or a node that is not a normal
     * feed or category, therefore returns null.
     */
    public CategoryNode getNextNode() {
        CategoryNode node = null;
        if (groupPosition != -1) {
            if (childPosition == -1) {
                node = getGroup(groupPosition);
            } else {
                node = getChild(groupPosition, childPosition);
            }
        }
        if (node == null) {
            return null;
        }
        if (node.type != CategoryNodeType.NORMAL_UNCATEGORIZED_FEED && node.type != CategoryNodeType.NORMAL_FEED
                && node.type != CategoryNodeType.NORMAL_CATEGORY) {
            return null;
        }
        return node;
    }

    @Override
    public View getChildView(int groupPosition, int chilePosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Rows are inflated without a parent and keep a holder in the view tag, so the
            // findViewById lookups run only once per recycled row.
            convertView = inflater.inflate(childLayoutResId, null);
            holder = new ChildViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iconView);
            holder.titleView = (TextView) convertView.findViewById(R.id.titleView);
            holder.countView = (TextView) convertView.findViewById(R.id.countView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        CategoryNode node = getChild(groupPosition, chilePosition);
        // When the indices no longer match a child, the row is returned as it stands, with
        // whatever content it last held.
        if (node == null) {
            LogUtils.error("getChildView failed, group:" + groupPosition + ", child:" + chilePosition);
            return convertView;
        }

        switch (node.type) {
            // Temporary tags show their title as plain text with a tinted built-in icon, while
            // other children parse the title as HTML and show the feed's favicon.
            case TEMPORARY_TAG:
                String text = node.title;
                holder.titleView.setText(text);
                holder.countView.setText(String.valueOf(node.getCount()));
                Core.setImageResource(holder.iconView, 64, context);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(node.title);
                break;
            default:
                holder.titleView.setText(HtmlUtil.fromHtml(node.title, false));
                holder.countView.setText(String.valueOf(node.getCount()));
                setFeedIcon(holder.iconView, node.id, context, core);
                break;
        }

        // The background is refreshed on every bind because a recycled row may still carry the
        // highlight of another node.
        setSelectedBackground(node, convertView);
        return convertView;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(groupLayoutResId, null);
            holder = new GroupViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iconView);
            holder.titleView = (TextView) convertView.findViewById(R.id.titleView);
            holder.countView = (TextView) convertView.findViewById(R.id.countView);
            holder.dividerView = convertView.findViewById(R.id.dividerView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        CategoryNode node = getGroup(groupPosition);
        if (node == null) {
            LogUtils.error("getGroupView failed, group:" + groupPosition);
            return convertView;
        }

        // The background is applied before the divider check, so divider rows get the unselected
        // background too, since isSelected has no divider case.
        setSelectedBackground(node, convertView);
        // A divider row shows only its divider view and skips the rest of the binding.
        if (node.type == CategoryNodeType.DIVIDER) {
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.GONE);
            holder.countView.setVisibility(View.GONE);
            return convertView;
        }
        // A recycled row may come from a divider or a category, so every view is made visible
        // again and any expand or collapse click handler is removed before the type-specific
        // setup.
        holder.dividerView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.VISIBLE);
        holder.titleView.setVisibility(View.VISIBLE);
        holder.countView.setVisibility(View.VISIBLE);
        holder.iconView.setOnClickListener(null);
        holder.iconView.setClickable(false);

        holder.titleView.setText(HtmlUtil.fromHtml(node.title, false));
        holder.countView.setText(String.valueOf(node.getCount()));

        // Types with no case below keep whatever icon and description the recycled row already
        // had.
        switch (node.type) {
            case STARRED:
                Core.setImageResource(holder.iconView, 60, context);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.category_starred));
                setPadding(core, holder.iconView, false);
                break;
            case PLAY:
                Core.setImageResource(holder.iconView, 40, context);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.category_play));
                setPadding(core, holder.iconView, false);
                break;
            case TEMPORARY_TAG_ADD:
                // The icon depends on the expanded state, so it changes when the group opens or
                // closes.
                if (!isExpanded) {
                    Core.setImageResource(holder.iconView, 78, context);
                } else {
                    Core.setImageResource(holder.iconView, 76, context);
                }
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.category_category));
                // The handler captures isExpanded from this bind, so a tap expands a collapsed
                // group and collapses an expanded one; parent must be the ExpandableListView this
                // adapter is attached to.
                holder.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.debug("iconView click, v:" + v.getId());
                        if (!isExpanded) {
                            ((ExpandableListView) parent).expandGroup(groupPosition);
                        } else {
                            ((ExpandableListView) parent).collapseGroup(groupPosition);
                        }
                    }
                });
                setPadding(core, holder.iconView, false);
                break;
            case INSTANCE:
                IconUtilKt.src(holder.iconView, R.drawable.ic_rss);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.category_feed));
                setPadding(core, holder.iconView, false);
                // INVISIBLE rather than GONE hides the count but keeps its space in the layout.
                holder.countView.setVisibility(View.INVISIBLE);
                break;
            case INSTANCE_ADD:
                IconUtilKt.styleableSrc(holder.iconView, 4);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.common_add));
                setPadding(core, holder.iconView, false);
                holder.countView.setVisibility(View.INVISIBLE);
                break;
            case NORMAL_ALL:
                IconUtilKt.styleableSrc(holder.iconView, 26);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.category_all_items));
                setPadding(core, holder.iconView, false);
                break;
            case NORMAL_CATEGORY:
                if (!isExpanded) {
                    IconUtilKt.styleableSrc(holder.iconView, 78);
                } else {
                    IconUtilKt.styleableSrc(holder.iconView, 76);
                }
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.category_category));
                holder.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.debug("iconView click, v:" + v.getId());
                        if (!isExpanded) {
                            ((ExpandableListView) parent).expandGroup(groupPosition);
                        } else {
                            ((ExpandableListView) parent).collapseGroup(groupPosition);
                        }
                    }
                });
                setPadding(core, holder.iconView, false);
                break;
            case NORMAL_FEED:
                IconUtilKt.src(holder.iconView, R.drawable.ic_rss);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.category_feed));
                setPadding(core, holder.iconView, false);
                break;
            case NORMAL_UNCATEGORIZED_FEED:
                // Uncategorized feeds show their own favicon with the larger padding, and
                // setFeedIcon handles tinting itself by tinting only the fallback icon.
                setFeedIcon(holder.iconView, node.id, context, core);
                holder.iconView.setContentDescription(core.getString(R.string.category_feed));
                setPadding(core, holder.iconView, true);
                break;
            case SUBSCRIPTION:
                IconUtilKt.src(holder.iconView, R.drawable.ic_rss);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.subscribe));

                setPadding(core, holder.iconView, false);
                holder.countView.setVisibility(View.INVISIBLE);
                break;
            case EXPLORE:
                Core.setImageResource(holder.iconView, 22, context);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.explore));

                setPadding(core, holder.iconView, false);
                holder.countView.setVisibility(View.INVISIBLE);
                break;
            case SETTING:
                Core.setImageResource(holder.iconView, 47, context);
                ThemeUtilKt.tintWithPrimaryTextColor(holder.iconView, core);
                holder.iconView.setContentDescription(core.getString(R.string.settings));
                setPadding(core, holder.iconView, false);
                holder.countView.setVisibility(View.INVISIBLE);
                break;
        }

        return convertView;
    }

    private void setSelectedBackground(CategoryNode node, View convertView) {
        // Selection is worked out again from the cursor on every bind, not from the stored
        // indices.
        boolean selected = isSelected(node, core.getTmpCursor());
        // styleable indexes of the selected / unselected category background
        int styleRes = selected ? 74 : 73;
        convertView.setBackgroundResource(ContextUtils.getStyledAttributeResourceValue(context,
                R.styleable.MyView, styleRes));
    }

    private boolean isSelected(CategoryNode node, TmpCursor tmpCursor) {
        boolean selected = false;
        switch (node.type) {
            case NORMAL_ALL:
                // All items is highlighted only for article list type 1 with no feed, no label and
                // no temporary tag. For example, a cursor with list type 1 and a label set
                // highlights that category instead.
                if (tmpCursor.getArticleListType() == 1 && Helper.isBlank(tmpCursor.getFeedId())
                        && Helper.isBlank(tmpCursor.getLabel()) && !tmpCursor.isTemporaryTag()) {
                    selected = true;
                }
                break;
            case STARRED:
                if (tmpCursor.getArticleListType() == 2) {
                    selected = true;
                }
                break;
            case NORMAL_CATEGORY:
                // A category loses its highlight as soon as the cursor names any feed, because the
                // feed id must be blank.
                if (node.category.equals(tmpCursor.getLabel()) && Helper.isBlank(tmpCursor.getFeedId())) {
                    selected = true;
                }
                break;
            case TEMPORARY_TAG:
                // Temporary tags match by title against the cursor filter, and only while the
                // cursor is in temporary-tag mode.
                if (tmpCursor.isTemporaryTag() && node.title.equals(tmpCursor.getFilter())) {
                    selected = true;
                }
                break;
            case NORMAL_UNCATEGORIZED_FEED:
            case NORMAL_FEED:
                if (node.id.equals(tmpCursor.getFeedId())) {
                    selected = true;
                }
                break;
            // These types, and every type without a case, stay unhighlighted.
            case PLAY:
            case SETTING:
            case INSTANCE:
                // do nothing
                break;
        }
        return selected;
    }

    class GroupViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView countView;
        View dividerView;
    }

    class ChildViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView countView;
    }

    /**
     * The account tree takes precedence over both flags; otherwise hidden selects the unread tree
     * and countOfUnreadOnly is passed on. For example, account false and hidden true give
     * getUnreadCategoryTree(countOfUnreadOnly).
     */
    @Override
    public CategoryTree getSubscriptionGroupByCategory(boolean account, boolean countOfUnreadOnly, boolean hidden) {
        if (account) {
            return core.getAccountTree();
        }
        if (hidden) {
            return core.getUnreadCategoryTree(countOfUnreadOnly);
        }
        return core.getAllCategoryTree(countOfUnreadOnly);
    }

    /**
     * Looks for a cached favicon named by the MD5 of the feed id under PATH_FAVICONS. An SVG is
     * rasterised, and any other existing file is decoded as a bitmap. A missing directory, a
     * missing file or a failed SVG render falls back to the generic RSS icon, tinted with the
     * primary text colour.
     */
    public static void setFeedIcon(ImageView iconView, String feedId, Context context, Core core) {
        if (Core.PATH_FAVICONS != null) {
            String path = Core.PATH_FAVICONS + Helper.md5(feedId);
            ImageUtils.ImageType subType = ImageUtils.checkImageType(path);
            if (subType == ImageUtils.ImageType.SVG) {
                Bitmap bm = SvgUtil.getBitmap(path);
                if (bm != null) {
                    iconView.setImageBitmap(bm);
                    // The colour filter is cleared so a favicon keeps its own colours even on a
                    // row that was tinted before.
                    iconView.clearColorFilter();
                } else {
                    IconUtilKt.src(iconView, R.drawable.ic_rss);
                    ThemeUtilKt.tintWithPrimaryTextColor(iconView, core);
                }
            } else {
                if (new File(path).exists()) {
                    iconView.setImageBitmap(BitmapFactory.decodeFile(path));
                    iconView.clearColorFilter();
                } else {
                    IconUtilKt.src(iconView, R.drawable.ic_rss);
                    ThemeUtilKt.tintWithPrimaryTextColor(iconView, core);
                }
            }
        } else {
            IconUtilKt.src(iconView, R.drawable.ic_rss);
            ThemeUtilKt.tintWithPrimaryTextColor(iconView, core);
        }
        // The description is set on every path, the fallbacks included.
        iconView.setContentDescription(context.getString(R.string.category_feed));
    }

    /**
     * Pads all four sides equally, with 10 normally and 16 when isSmall is true. The value is
     * passed through core.du.dip2px before use, so the larger padding leaves less room for the
     * icon.
     */
    public static void setPadding(Core core, View v, boolean isSmall) {
        int p = 10;
        if (isSmall) {
            p = 16;
        }
        p = core.du.dip2px(p);
        v.setPadding(p, p, p, p);
    }

}
