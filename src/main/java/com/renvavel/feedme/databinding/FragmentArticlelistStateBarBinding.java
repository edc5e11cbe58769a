/*
 * Binds the fragment_articlelist_state_bar layout, a ConstraintLayout holding two AppCompat text
 * views and three AppCompat image views. inflate builds the tree and hands the root to bind. bind
 * looks up each child by id, fails fast on the first absent one, and returns a binding that
 * exposes them as final fields.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class FragmentArticlelistStateBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView articleFeedTitleView;

  @NonNull
  public final AppCompatImageView articleFilterView;

  @NonNull
  public final AppCompatTextView feedTitleView;

  @NonNull
  public final AppCompatImageView podcastView;

  @NonNull
  public final AppCompatImageView starView;

  /**
   * Only bind calls this, after confirming each child exists, so the NonNull markers hold for
   * every instance.
   */
  private FragmentArticlelistStateBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView articleFeedTitleView,
      @NonNull AppCompatImageView articleFilterView, @NonNull AppCompatTextView feedTitleView,
      @NonNull AppCompatImageView podcastView, @NonNull AppCompatImageView starView) {
    this.rootView = rootView;
    this.articleFeedTitleView = articleFeedTitleView;
    this.articleFilterView = articleFilterView;
    this.feedTitleView = feedTitleView;
    this.podcastView = podcastView;
    this.starView = starView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlelistStateBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is free-standing and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters on the
    // root; attachToParent true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_articlelist_state_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistStateBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Five ids are tried in this order, and id is overwritten before each lookup, so on a break it
    // names the first missing view. For example, with the feed title present but podcastView
    // absent, id ends as R.id.podcastView and starView is not looked up.
    missingId: {
      id = R.id.articleFeedTitleView;
      AppCompatTextView articleFeedTitleView = ViewBindings.findChildViewById(rootView, id);
      if (articleFeedTitleView == null) {
        break missingId;
      }

      id = R.id.articleFilterView;
      AppCompatImageView articleFilterView = ViewBindings.findChildViewById(rootView, id);
      if (articleFilterView == null) {
        break missingId;
      }

      id = R.id.feedTitleView;
      AppCompatTextView feedTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedTitleView == null) {
        break missingId;
      }

      id = R.id.podcastView;
      AppCompatImageView podcastView = ViewBindings.findChildViewById(rootView, id);
      if (podcastView == null) {
        break missingId;
      }

      id = R.id.starView;
      AppCompatImageView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentArticlelistStateBarBinding((ConstraintLayout) rootView, articleFeedTitleView,
          articleFilterView, feedTitleView, podcastView, starView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
