/*
 * Builds the rows of a swipeable list. Each new row is a black RelativeLayout that holds a
 * fixed-width ImageView at the left and another at the right, plus the subclass's inflated layout
 * stretched across both. Those views go into a SwipeListViewViewHolder stored as the row's tag, so
 * recycled rows are reused without being rebuilt. The touch listener reads the same tag.
 * Subclasses fill row content in instantiateItem, which runs on every getView call.
 */
package com.renvavel.lib.view.swipelistview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvavel.utils.DensityUtils;

public abstract class SwipeListViewAdapter extends BaseAdapter {

    /**
     * Sizes in dp; the touch listener uses the same width as its swipe threshold.
     */
    public static final int IMAGE_VIEW_WIDTH = 80;
    public static final int IMAGE_VIEW_PADDING = 28;
    private Context context;
    private LayoutInflater layoutInflater;
    int resource;
    SwipeListViewListener listener;

    private int imageViewWidth;
    private int imageViewPadding;

    public SwipeListViewAdapter(SwipeListViewListener listener, Context context, int resource) {
        this.context = context;
        this.resource = resource;
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
        DensityUtils du = new DensityUtils(context);
        // Converted once here so every row built by getView shares the same pixel sizes.
        imageViewWidth = du.dip2px(IMAGE_VIEW_WIDTH);
        imageViewPadding = du.dip2px(IMAGE_VIEW_PADDING);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SwipeListViewViewHolder holder;
        if (convertView == null) {
            holder = new SwipeListViewViewHolder();
            // The touch listener casts each list child to RelativeLayout, so rows must keep this
            // type.
            convertView = new RelativeLayout(context);
            ((RelativeLayout) convertView).setBackgroundColor(Color.parseColor("#000000"));

            RelativeLayout.LayoutParams checkParams = new RelativeLayout.LayoutParams(imageViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            checkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            checkParams.addRule(RelativeLayout.CENTER_VERTICAL);
            ImageView checkImageView = new ImageView(context);
            checkImageView.setImageDrawable(null);
            checkImageView.setPadding(imageViewPadding,0,imageViewPadding,0);
            ((RelativeLayout) convertView).addView(checkImageView, checkParams);

            RelativeLayout.LayoutParams crossParams = new RelativeLayout.LayoutParams(imageViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            crossParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            crossParams.addRule(RelativeLayout.CENTER_VERTICAL);
            ImageView crossImageView = new ImageView(context);
            crossImageView.setImageDrawable(null);
            crossImageView.setPadding(imageViewPadding, 0, imageViewPadding, 0);
            ((RelativeLayout) convertView).addView(crossImageView, crossParams);

            RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mainParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mainParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // Added last, so it is drawn above both image views and hides them until it is
            // translated sideways.
            View main = layoutInflater.inflate(resource, null);
            ((RelativeLayout) convertView).addView(main, mainParams);

            holder.mainView = main;
            holder.checkView = checkImageView;
            holder.crossView = crossImageView;

            // The tag carries the holder for later getView calls on this recycled row and for the
            // touch listener.
            convertView.setTag(holder);
        } else {
            holder = (SwipeListViewViewHolder) convertView.getTag();
        }
        // Set on every call, so a recycled holder reports its current position; onCheck and
        // onCross receive this value.
        holder.pos = position;
        instantiateItem(convertView, holder, position);
        return convertView;
    }

    /**
     * Called after holder.pos is updated, for both new and recycled rows.
     */
    public abstract void instantiateItem(View contentView, SwipeListViewViewHolder holder, final int position);
}
