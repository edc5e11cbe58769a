/*
 * Binds a row from the activity_list_feedlist_group_item layout: a LinearLayout root with a count
 * TextView, a plain View divider, an icon ImageView and a title TextView. bind finds each by id
 * and either returns a binding holding all four or throws naming the first missing one; inflate
 * always ends in bind.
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

public final class ActivityListFeedlistGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  /**
   * Kept as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ActivityListFeedlistGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countView, @NonNull View dividerView, @NonNull ImageView iconView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListFeedlistGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListFeedlistGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the row itself rather than parent;
    // attaching, when asked, is done by addView.
    View root = inflater.inflate(R.layout.activity_list_feedlist_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListFeedlistGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order countView, dividerView, iconView, titleView; e.g. with countView
    // present and dividerView absent, id is R.id.dividerView at the break and iconView and
    // titleView are skipped.
    missingId: {
      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type surfaces here as ClassCastException.
      return new ActivityListFeedlistGroupItemBinding((LinearLayout) rootView, countView,
          dividerView, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
