/*
 * Binds the fragment_articlelist_twitter_base layout: a RelativeLayout root with check and cross
 * images and a mainView child, whose subtree is handed to FragmentArticlelistTwitterBinding.bind.
 * The resulting binding therefore reaches the inner views, including the FmRecyclerView, through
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

public final class FragmentArticlelistTwitterBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView crossView;

  /**
   * Holds the nested binding rather than the raw view, so its root is the mainView child and its
   * fields are the inner views.
   */
  @NonNull
  public final FragmentArticlelistTwitterBinding mainView;

  private FragmentArticlelistTwitterBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkView, @NonNull ImageView crossView,
      @NonNull FragmentArticlelistTwitterBinding mainView) {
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
  public static FragmentArticlelistTwitterBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistTwitterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is manual below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_articlelist_twitter_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistTwitterBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go check, cross, main, with id reset before each; a layout missing only mainView
    // leaves the block with id equal to R.id.mainView.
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
      // A failure inside the nested bind surfaces as its own exception naming an id from the inner
      // layout, and this method does not catch it.
      FragmentArticlelistTwitterBinding binding_mainView = FragmentArticlelistTwitterBinding.bind(mainView);

      return new FragmentArticlelistTwitterBaseBinding((RelativeLayout) rootView, checkView,
          crossView, binding_mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
