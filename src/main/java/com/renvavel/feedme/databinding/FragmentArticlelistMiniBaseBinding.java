/*
 * Wraps the fragment_articlelist_mini_base layout, a RelativeLayout root with two ImageViews and a
 * nested mini item, in typed fields. inflate produces the root and bind resolves each child by id,
 * binding the nested item through FragmentArticlelistMiniBinding so its views are reached through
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

public final class FragmentArticlelistMiniBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final ImageView crossView;

    /**
     * Holds a binding, not a raw View, built in bind from the view found under R.id.mainView.
     */
    @NonNull
    public final FragmentArticlelistMiniBinding mainView;

    private FragmentArticlelistMiniBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
            @NonNull ImageView crossView, @NonNull FragmentArticlelistMiniBinding mainView) {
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
    public static FragmentArticlelistMiniBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlelistMiniBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params come from it; attaching happens next and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_articlelist_mini_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlelistMiniBaseBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the first missing view, and
        // the exception below names that view.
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
            // The nested bind runs its own required-view checks and can throw for a view missing
            // inside the item.
            FragmentArticlelistMiniBinding binding_mainView = FragmentArticlelistMiniBinding.bind(mainView);

            // The cast requires a RelativeLayout root; any other type throws ClassCastException.
            return new FragmentArticlelistMiniBaseBinding((RelativeLayout) rootView, checkView, crossView,
                    binding_mainView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
