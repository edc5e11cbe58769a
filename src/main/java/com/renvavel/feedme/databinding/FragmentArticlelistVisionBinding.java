/*
 * Binds the fragment_articlelist_vision layout, a LinearLayout root with a thumbnail image, a
 * title, a visionBar layout and a FrameLayout named whole. It is also the nested binding used for
 * mainView in FragmentArticlelistVisionBaseBinding. bind looks the four children up in order and
 * fails on the first missing id.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class FragmentArticlelistVisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleThumbs;

  @NonNull
  public final TextView articleTitleView;

  @NonNull
  public final LinearLayout visionBar;

  /**
   * Unlike the other list bindings here, whole is a FrameLayout, so the layout must declare it as
   * one or the lookup's assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout whole;

  private FragmentArticlelistVisionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView articleThumbs, @NonNull TextView articleTitleView,
      @NonNull LinearLayout visionBar, @NonNull FrameLayout whole) {
    this.rootView = rootView;
    this.articleThumbs = articleThumbs;
    this.articleTitleView = articleTitleView;
    this.visionBar = visionBar;
    this.whole = whole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlelistVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_articlelist_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistVisionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With articleThumbs found but the title absent, the block exits holding
    // R.id.articleTitleView, and visionBar and whole are not looked up.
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

      id = R.id.visionBar;
      LinearLayout visionBar = ViewBindings.findChildViewById(rootView, id);
      if (visionBar == null) {
        break missingId;
      }

      id = R.id.whole;
      FrameLayout whole = ViewBindings.findChildViewById(rootView, id);
      if (whole == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentArticlelistVisionBinding((LinearLayout) rootView, articleThumbs,
          articleTitleView, visionBar, whole);
    }
    // The exception message carries the resource name of the first missing id, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
