/*
 * Binds the fragment_articlelist_twitter layout, whose LinearLayout root holds ten required
 * children: title and feed text views, filter, podcast, star and feed icon images, an expand text
 * view, an FmRecyclerView and the whole layout. FragmentArticlelistTwitterBaseBinding reuses this
 * class for its mainView. bind finds all children in one ordered pass and throws on the first
 * absent id, so a returned binding always has every field set.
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
import com.renvavel.recyclerview.FmRecyclerView;

public final class FragmentArticlelistTwitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleFeedTitleView;

  @NonNull
  public final ImageView articleFilterView;

  @NonNull
  public final TextView articleTitleView;

  @NonNull
  public final TextView expandBtn;

  @NonNull
  public final ImageView feedIcon;

  @NonNull
  public final TextView feedTitleView;

  @NonNull
  public final ImageView podcastView;

  /**
   * The view with this id in the layout must be an FmRecyclerView or a subclass; otherwise the
   * generic lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FmRecyclerView scrollView;

  @NonNull
  public final ImageView starView;

  @NonNull
  public final LinearLayout whole;

  private FragmentArticlelistTwitterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleFeedTitleView, @NonNull ImageView articleFilterView,
      @NonNull TextView articleTitleView, @NonNull TextView expandBtn,
      @NonNull ImageView feedIcon, @NonNull TextView feedTitleView, @NonNull ImageView podcastView,
      @NonNull FmRecyclerView scrollView, @NonNull ImageView starView,
      @NonNull LinearLayout whole) {
    this.rootView = rootView;
    this.articleFeedTitleView = articleFeedTitleView;
    this.articleFilterView = articleFilterView;
    this.articleTitleView = articleTitleView;
    this.expandBtn = expandBtn;
    this.feedIcon = feedIcon;
    this.feedTitleView = feedTitleView;
    this.podcastView = podcastView;
    this.scrollView = scrollView;
    this.starView = starView;
    this.whole = whole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlelistTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a free-standing tree with no parent, so no parent-derived layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which is what bind
    // expects. The parent then only shapes layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_articlelist_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistTwitterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each of the ten lookups overwrites id first, so a break carries the first absent view. For
    // example, if scrollView is missing, the seven earlier lookups have succeeded, id is
    // R.id.scrollView, and starView and whole are skipped.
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

      id = R.id.expandBtn;
      TextView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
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
      FmRecyclerView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.starView;
      ImageView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.whole;
      LinearLayout whole = ViewBindings.findChildViewById(rootView, id);
      if (whole == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new FragmentArticlelistTwitterBinding((LinearLayout) rootView, articleFeedTitleView,
          articleFilterView, articleTitleView, expandBtn, feedIcon, feedTitleView, podcastView,
          scrollView, starView, whole);
    }
    // The numeric id becomes a package:id/entry name for the message, so the failure names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
