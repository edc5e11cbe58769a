/*
 * Binds the fragment_articlelist_mini layout to typed references. inflate builds the view tree and
 * passes its root to bind, which looks up the title, summary and whole views by id and keeps them
 * with the root. Instances come only from these static methods, so every field is set once and is
 * non-null.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class FragmentArticlelistMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleTitleView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final LinearLayout whole;

  private FragmentArticlelistMiniBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleTitleView, @NonNull TextView summaryView,
      @NonNull LinearLayout whole) {
    this.rootView = rootView;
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
  public static FragmentArticlelistMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout parameters for the root, so
    // whoever later adds the returned root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only shapes layout parameters; attaching is done by
    // hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_articlelist_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistMiniBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the last id tried, so a break reports the first missing view: a layout with
    // a title but no summary leaves with id equal to R.id.summaryView.
    missingId: {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentArticlelistMiniBinding((LinearLayout) rootView, articleTitleView,
          summaryView, whole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
