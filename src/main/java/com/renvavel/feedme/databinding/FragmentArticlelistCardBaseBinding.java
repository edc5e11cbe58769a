/*
 * Wraps the fragment_articlelist_card_base layout, a RelativeLayout root holding two ImageViews
 * and a nested card view, in typed fields. The inflate methods inflate the layout and then hand
 * the root to bind, which looks up each view by id and fails fast if one is absent. The nested
 * card is exposed as a FragmentArticlelistCardBinding, so its children are reached through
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

public final class FragmentArticlelistCardBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final ImageView crossView;

    @NonNull
    public final FragmentArticlelistCardBinding mainView;

    private FragmentArticlelistCardBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
            @NonNull ImageView crossView, @NonNull FragmentArticlelistCardBinding mainView) {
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
    public static FragmentArticlelistCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlelistCardBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it, and attaching is left to the next step; attachToParent true with a null parent
        // throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.fragment_articlelist_card_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlelistCardBaseBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before checking, so a break leaves id on the first missing view:
        // with checkView found but crossView absent, the message names crossView.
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
            // Binding the nested root runs the inner class's own checks, so a card missing any of
            // its views throws from there instead.
            FragmentArticlelistCardBinding binding_mainView = FragmentArticlelistCardBinding.bind(mainView);

            // The cast needs rootView to be a RelativeLayout, otherwise ClassCastException.
            return new FragmentArticlelistCardBaseBinding((RelativeLayout) rootView, checkView, crossView,
                    binding_mainView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
