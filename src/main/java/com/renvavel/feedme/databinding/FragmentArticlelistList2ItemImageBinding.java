/*
 * Wraps the fragment_articlelist_list2_item_image layout, whose root is itself the ImageView, so
 * there are no child lookups and bind only checks the root and casts it.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvavel.feedme.R;

import java.util.Objects;

public final class FragmentArticlelistList2ItemImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private FragmentArticlelistList2ItemImageBinding(@NonNull ImageView rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticlelistList2ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlelistList2ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_articlelist_list2_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlelistList2ItemImageBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // imageView and rootView end up as the same object; a root that is not an ImageView throws
        // ClassCastException.
        ImageView imageView = (ImageView) rootView;

        return new FragmentArticlelistList2ItemImageBinding((ImageView) rootView, imageView);
    }
}
