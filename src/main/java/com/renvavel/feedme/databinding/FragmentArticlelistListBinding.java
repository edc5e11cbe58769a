/*
 * Wraps the fragment_articlelist_list layout, a LinearLayout root with a thumbnail ImageView,
 * title and summary TextViews and an inner LinearLayout, in typed fields. It is used alone or as
 * the mainView of FragmentArticlelistListBaseBinding. bind checks the four ids in a fixed order
 * and builds the binding only when every view is found.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class FragmentArticlelistListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView articleThumbs;

    @NonNull
    public final TextView articleTitleView;

    @NonNull
    public final TextView summaryView;

    /**
     * A LinearLayout found by id under the root, separate from the root LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout whole;

    private FragmentArticlelistListBinding(@NonNull LinearLayout rootView, @NonNull ImageView articleThumbs,
            @NonNull TextView articleTitleView, @NonNull TextView summaryView, @NonNull LinearLayout whole) {
        this.rootView = rootView;
        this.articleThumbs = articleThumbs;
        this.articleTitleView = articleTitleView;
        this.summaryView = summaryView;
        this.whole = whole;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticlelistListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlelistListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly after inflation.
        View root = inflater.inflate(R.layout.fragment_articlelist_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlelistListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the id just tried; with articleThumbs
        // and articleTitleView found but summaryView absent, the message names summaryView.
        missingId: {
            id = R.id.articleThumbs;
            ImageView articleThumbs = ViewBindings.findChildViewById(rootView, id);
            if (articleThumbs == null) {
                break missingId;
            }
            id = R.id.articleTitleView;
            TextView articleTitleView = ViewBindings.findChildViewById(rootView, id);
            if (articleTitleView == null) {
                break missingId;
            }
            id = R.id.summaryView;
            TextView summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }
            id = R.id.whole;
            LinearLayout whole = ViewBindings.findChildViewById(rootView, id);
            if (whole == null) {
                break missingId;
            }
            // The root must be a LinearLayout; another type throws ClassCastException before a
            // binding exists.
            return new FragmentArticlelistListBinding((LinearLayout) rootView, articleThumbs, articleTitleView,
                    summaryView, whole);
        }
        // getResourceName gives the full package:type/entry name, so the message pins down which
        // id is missing.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
