/*
 * Binds a row from the activity_list_feedlist_child_item layout: a LinearLayout root with a count
 * TextView, an icon ImageView and a title TextView. inflate creates the row and bind fetches the
 * three required views, throwing on the first absent one, so a returned binding has all three set.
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

public final class ActivityListFeedlistChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ActivityListFeedlistChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countView, @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListFeedlistChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its layout params shape the inflated row, yet the row is added to it
   * only if attachToParent is true; inflate(inflater) passes a null parent and false.
   */
  @NonNull
  public static ActivityListFeedlistChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_feedlist_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListFeedlistChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go countView, iconView, titleView with id updated first each time, so a break leaves
    // id naming the view that returned null.
    missingId: {
      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityListFeedlistChildItemBinding((LinearLayout) rootView, countView, iconView,
          titleView);
    }
    // Resolves the id to its name so the NullPointerException message identifies which of the
    // three views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
