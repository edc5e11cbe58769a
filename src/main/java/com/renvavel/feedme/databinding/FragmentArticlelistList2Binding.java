/*
 * Wraps the fragment_articlelist_list2 layout in typed fields: a LinearLayout root holding title,
 * feed and summary TextViews, several ImageViews, a FmRecyclerView, two marker views and a
 * ConstraintLayout. It is used alone or as the mainView of FragmentArticlelistList2BaseBinding.
 * bind looks up all twelve children by id in a fixed order and builds the binding only when every
 * lookup succeeds, otherwise it throws with the name of the first missing id. The inflate methods
 * only inflate the layout and delegate to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.recyclerview.FmRecyclerView;

public final class FragmentArticlelistList2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView articleFeedTitleView;

    @NonNull
    public final ImageView articleFilterView;

    @NonNull
    public final TextView articleTitleView;

    /**
     * Typed as a ConstraintLayout Guideline and found under R.id.end_line; the field name differs
     * from the id's spelling.
     */
    @NonNull
    public final Guideline endLine;

    @NonNull
    public final ImageView feedIcon;

    @NonNull
    public final TextView feedTitleView;

    @NonNull
    public final ImageView podcastView;

    /**
     * Held as FmRecyclerView, so the view under R.id.scrollView must be of that type for the
     * assignment from findChildViewById to succeed at runtime.
     */
    @NonNull
    public final FmRecyclerView scrollView;

    @NonNull
    public final ImageView starView;

    /**
     * Found under R.id.start_line but typed only as View, unlike endLine, so the field exposes no
     * Guideline methods.
     */
    @NonNull
    public final View startLine;

    @NonNull
    public final TextView summaryView;

    /**
     * The ConstraintLayout found under R.id.whole, distinct from the LinearLayout root returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout whole;

    private FragmentArticlelistList2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView articleFeedTitleView, @NonNull ImageView articleFilterView,
            @NonNull TextView articleTitleView, @NonNull Guideline endLine, @NonNull ImageView feedIcon,
            @NonNull TextView feedTitleView, @NonNull ImageView podcastView, @NonNull FmRecyclerView scrollView,
            @NonNull ImageView starView, @NonNull View startLine, @NonNull TextView summaryView,
            @NonNull ConstraintLayout whole) {
        this.rootView = rootView;
        this.articleFeedTitleView = articleFeedTitleView;
        this.articleFilterView = articleFilterView;
        this.articleTitleView = articleTitleView;
        this.endLine = endLine;
        this.feedIcon = feedIcon;
        this.feedTitleView = feedTitleView;
        this.podcastView = podcastView;
        this.scrollView = scrollView;
        this.starView = starView;
        this.startLine = startLine;
        this.summaryView = summaryView;
        this.whole = whole;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticlelistList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlelistList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_articlelist_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlelistList2Binding bind(@NonNull View rootView) {
        int id;
        // Each of the twelve lookups assigns id first and breaks on null, so the exception names
        // the first missing view; for example, if only feedIcon is absent, the first four lookups
        // succeed and the message names feedIcon.
        missingId: {
            id = R.id.articleFeedTitleView;
            TextView articleFeedTitleView = ViewBindings.findChildViewById(rootView, id);
            if (articleFeedTitleView == null) {
                break missingId;
            }
            id = R.id.articleFilterView;
            ImageView articleFilterView = ViewBindings.findChildViewById(rootView, id);
            if (articleFilterView == null) {
                break missingId;
            }
            id = R.id.articleTitleView;
            TextView articleTitleView = ViewBindings.findChildViewById(rootView, id);
            if (articleTitleView == null) {
                break missingId;
            }
            // This id uses an underscore, while the field it fills is endLine; renaming either
            // side means changing both this line and the field.
            id = R.id.end_line;
            Guideline endLine = ViewBindings.findChildViewById(rootView, id);
            if (endLine == null) {
                break missingId;
            }
            id = R.id.feedIcon;
            ImageView feedIcon = ViewBindings.findChildViewById(rootView, id);
            if (feedIcon == null) {
                break missingId;
            }
            id = R.id.feedTitleView;
            TextView feedTitleView = ViewBindings.findChildViewById(rootView, id);
            if (feedTitleView == null) {
                break missingId;
            }
            id = R.id.podcastView;
            ImageView podcastView = ViewBindings.findChildViewById(rootView, id);
            if (podcastView == null) {
                break missingId;
            }
            id = R.id.scrollView;
            // The value is assigned straight to FmRecyclerView, so a view of another type under
            // this id fails with ClassCastException at this point.
            FmRecyclerView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.starView;
            ImageView starView = ViewBindings.findChildViewById(rootView, id);
            if (starView == null) {
                break missingId;
            }
            id = R.id.start_line;
            View startLine = ViewBindings.findChildViewById(rootView, id);
            if (startLine == null) {
                break missingId;
            }
            id = R.id.summaryView;
            TextView summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }
            id = R.id.whole;
            ConstraintLayout whole = ViewBindings.findChildViewById(rootView, id);
            if (whole == null) {
                break missingId;
            }
            // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
            return new FragmentArticlelistList2Binding((LinearLayout) rootView, articleFeedTitleView,
                    articleFilterView, articleTitleView, endLine, feedIcon, feedTitleView, podcastView,
                    scrollView, starView, startLine, summaryView, whole);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
