/*
 * Binds the fragment_articlelist_podcast_base layout, a RelativeLayout holding check and cross
 * images plus a mainView child whose own subtree is bound by FragmentArticlelistPodcastBinding.
 * inflate builds the tree and hands it to bind. bind succeeds only when all three ids and every id
 * the nested binding needs are present.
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

public final class FragmentArticlelistPodcastBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView crossView;

  /**
   * This field is a nested binding rather than a view, so callers reach the inner title, progress
   * bar and other views through mainView.
   */
  @NonNull
  public final FragmentArticlelistPodcastBinding mainView;

  private FragmentArticlelistPodcastBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkView, @NonNull ImageView crossView,
      @NonNull FragmentArticlelistPodcastBinding mainView) {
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
  public static FragmentArticlelistPodcastBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistPodcastBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it set the root's layout parameters without
    // adding it; the addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_articlelist_podcast_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistPodcastBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order check, cross, main; if crossView is absent, the block is left with
    // id equal to R.id.crossView, so the message names it.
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
      // The nested bind checks the inner layout's ids itself and throws its own missing-view
      // exception, naming an inner id rather than one from this layout.
      FragmentArticlelistPodcastBinding binding_mainView = FragmentArticlelistPodcastBinding.bind(mainView);

      // The cast requires the root to be a RelativeLayout.
      return new FragmentArticlelistPodcastBaseBinding((RelativeLayout) rootView, checkView,
          crossView, binding_mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
