/*
 * Binds the ab_top_bar layout, exposing its root LinearLayout, a title TextView, a nested
 * LinearLayout and an ImageView, all required. Creation always ends in bind, which checks the
 * three children in order and throws on the first one that is absent, so every child field of a
 * returned binding was found in the tree.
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

public final class AbTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitleView;

  @NonNull
  public final LinearLayout menuBarLayout;

  @NonNull
  public final ImageView topButton2;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded.
   */
  private AbTopBarBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBarTitleView,
      @NonNull LinearLayout menuBarLayout, @NonNull ImageView topButton2) {
    this.rootView = rootView;
    this.actionBarTitleView = actionBarTitleView;
    this.menuBarLayout = menuBarLayout;
    this.topButton2 = topButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break out of this block, it names the view
    // that was not found; with actionBarTitleView and menuBarLayout present but topButton2 absent,
    // id ends as R.id.topButton2.
    missingId: {
      id = R.id.actionBarTitleView;
      TextView actionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleView == null) {
        break missingId;
      }

      id = R.id.menuBarLayout;
      LinearLayout menuBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarLayout == null) {
        break missingId;
      }

      id = R.id.topButton2;
      ImageView topButton2 = ViewBindings.findChildViewById(rootView, id);
      if (topButton2 == null) {
        break missingId;
      }

      return new AbTopBarBinding((LinearLayout) rootView, actionBarTitleView, menuBarLayout,
          topButton2);
    }
    // The exception reports the resource name instead of the raw integer id, so the missing view
    // can be recognized in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
