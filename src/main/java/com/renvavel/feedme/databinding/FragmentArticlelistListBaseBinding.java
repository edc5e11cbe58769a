/*
 * Wraps the fragment_articlelist_list_base layout, a RelativeLayout root with two ImageViews and a
 * nested list item, in typed fields. inflate creates the root and bind finds each child by id,
 * binding the nested item through FragmentArticlelistListBinding so its views are reached via
 * mainView.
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

public final class FragmentArticlelistListBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final ImageView crossView;

    @NonNull
    public final FragmentArticlelistListBinding mainView;

    private FragmentArticlelistListBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
            @NonNull ImageView crossView, @NonNull FragmentArticlelistListBinding mainView) {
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
    public static FragmentArticlelistListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlelistListBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; addView then attaches,
        // which throws NullPointerException if parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_articlelist_list_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlelistListBaseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run checkView, crossView, mainView; id is set before each, so the exception
        // names the first that is absent.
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
            // The nested bind enforces its own required views and throws with that inner view's
            // name if one is missing.
            FragmentArticlelistListBinding binding_mainView = FragmentArticlelistListBinding.bind(mainView);

            // rootView must be a RelativeLayout, or the cast throws ClassCastException.
            return new FragmentArticlelistListBaseBinding((RelativeLayout) rootView, checkView, crossView,
                    binding_mainView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
