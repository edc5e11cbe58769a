/*
 * Binds the fragment_articlelist_vision_base layout, a RelativeLayout with check and cross images
 * around a mainView child bound through FragmentArticlelistVisionBinding. inflate builds the tree
 * and bind wires it. A successful bind means the three outer ids and all inner ids were found.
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

public final class FragmentArticlelistVisionBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView crossView;

  /**
   * Nested binding for the mainView subtree; its getRoot() is that child view, and its thumbnail,
   * title, bar and whole views are reached through it.
   */
  @NonNull
  public final FragmentArticlelistVisionBinding mainView;

  private FragmentArticlelistVisionBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkView, @NonNull ImageView crossView,
      @NonNull FragmentArticlelistVisionBinding mainView) {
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
  public static FragmentArticlelistVisionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistVisionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than the parent,
    // which bind needs; the parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_articlelist_vision_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistVisionBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a missing checkView breaks out with R.id.checkView and the
    // other two ids are never tried.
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
      // Any id missing inside mainView's subtree is reported by the nested bind's own exception,
      // which propagates out of this method unchanged.
      FragmentArticlelistVisionBinding binding_mainView = FragmentArticlelistVisionBinding.bind(mainView);

      return new FragmentArticlelistVisionBaseBinding((RelativeLayout) rootView, checkView,
          crossView, binding_mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
