/*
 * Wraps the fragment_articlelist_list2_base layout, a RelativeLayout root with two ImageViews
 * around a nested list2 item, in typed fields. inflate produces the root and bind resolves each
 * child by id; the nested item is bound through FragmentArticlelistList2Binding, so its twelve
 * views are reached through mainView.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class FragmentArticlelistList2BaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final ImageView crossView;

    @NonNull
    public final FragmentArticlelistList2Binding mainView;

    private FragmentArticlelistList2BaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
            @NonNull ImageView crossView, @NonNull FragmentArticlelistList2Binding mainView) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.crossView = crossView;
        this.mainView = mainView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticlelistList2BaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlelistList2BaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding by hand keeps the parent's layout
        // params while deferring attachment; a null parent with attachToParent true makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_articlelist_list2_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlelistList2BaseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order checkView, crossView, mainView, and id is set before each one, so
        // when a break happens the exception names the first id that was not found.
        missingId: {
            id = R.id.checkView;
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }
            id = R.id.crossView;
            ImageView crossView = ViewBindings.findChildViewById(rootView, id);
            if (crossView == null) {
                break missingId;
            }
            id = R.id.mainView;
            View mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }
            // This nested bind applies its own twelve checks, so a gap inside the item surfaces as
            // an exception naming that inner view.
            FragmentArticlelistList2Binding binding_mainView = FragmentArticlelistList2Binding.bind(mainView);

            // rootView must be a RelativeLayout or the cast throws ClassCastException.
            return new FragmentArticlelistList2BaseBinding((RelativeLayout) rootView, checkView, crossView,
                    binding_mainView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
