/*
 * Adapter item that shows one image HtmlItem in the htmlview_img layout, loading its URL with
 * Glide as a center-cropped bitmap over the caller's placeholder.
 */
package com.renvavel.htmlview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvavel.utils.R;

import kale.adapter.item.SimpleAdaperItem;

public class ImgItem extends SimpleAdaperItem<HtmlItem> {

    Context context;
    int placeholderResId;
    ImageView img;

    public ImgItem(Context context, int placeholderResId) {
        this.context = context;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.htmlview_img;
    }

    @Override
    public void bindViews(View root) {
        this.img = (ImageView) root.findViewById(R.id.img);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(HtmlItem item, int position) {
        String url = item.content;
        // A missing src leaves content null, and nothing is loaded.
        if (url == null) {
            return;
        }
        if (url.startsWith("feedme://showImage/")) {
            url = url.substring(19);
        }
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderResId);
        Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(url)
                .into(img);
    }

}
