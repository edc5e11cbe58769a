/*
 * Binds a layout whose root is itself the ImageView. bind casts the root instead of searching its
 * children, so img and getRoot() return the same object. inflate builds the view from
 * R.layout.htmlview_img without attaching it, adds it to the parent only when asked, and then
 * binds it.
 */
package com.renvavel.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.renvavel.utils.R;

public final class HtmlviewImgBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ImageView rootView;

    @androidx.annotation.NonNull
    public final ImageView img;

    private HtmlviewImgBinding(@androidx.annotation.NonNull ImageView rootView,
            @androidx.annotation.NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @androidx.annotation.NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HtmlviewImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HtmlviewImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.htmlview_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HtmlviewImgBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null root is rejected here with a message naming the argument, before the cast can
        // fail less clearly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup. The root is the image, and the cast throws ClassCastException
        // if the view passed in is not an ImageView.
        ImageView img = (ImageView) rootView;

        return new HtmlviewImgBinding((ImageView) rootView, img);
    }
}
