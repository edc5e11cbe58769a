/*
 * Binds the fragment_articlelist_podcast layout, which FragmentArticlelistPodcastBaseBinding also
 * binds as its mainView subtree. bind resolves six children under a LinearLayout root in a fixed
 * order (title, download progress bar, image, progress button, text, whole) and returns a binding
 * holding all of them. inflate is a thin wrapper that builds the tree first.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class FragmentArticlelistPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleTitleView;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout progressBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout whole;

  /**
   * Reachable only from bind, which has already checked each argument against null.
   */
  private FragmentArticlelistPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleTitleView, @NonNull ProgressBar downloadProgressBar,
      @NonNull ImageView imageView, @NonNull FrameLayout progressBtn, @NonNull TextView textView,
      @NonNull LinearLayout whole) {
    this.rootView = rootView;
    this.articleTitleView = articleTitleView;
    this.downloadProgressBar = downloadProgressBar;
    this.imageView = imageView;
    this.progressBtn = progressBtn;
    this.textView = textView;
    this.whole = whole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlelistPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only. Attaching happens just below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_articlelist_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistPodcastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block exits at the first null lookup with id still naming that view. For
    // example, if the image is missing after the title and progress bar were found, id is
    // R.id.imageView and the later views are never looked up.
    missingId: {
      id = R.id.articleTitleView;
      TextView articleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleView == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBtn;
      FrameLayout progressBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.whole;
      LinearLayout whole = ViewBindings.findChildViewById(rootView, id);
      if (whole == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentArticlelistPodcastBinding((LinearLayout) rootView, articleTitleView,
          downloadProgressBar, imageView, progressBtn, textView, whole);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is what
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
