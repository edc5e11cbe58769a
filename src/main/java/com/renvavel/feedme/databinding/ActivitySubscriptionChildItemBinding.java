/*
 * Holds typed references to the activity_subscription_child_item row: a delete image, an icon
 * image and a title text under a LinearLayout root. The inflate overloads create the row and hand
 * its root to bind. bind finds the three children by id in order and throws on the first one that
 * is absent, so a returned binding never holds a null view.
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

public final class ActivitySubscriptionChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ActivitySubscriptionChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteView, @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: without a parent, no container layout params are applied to the row's
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row itself. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionChildItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.deleteView;
      // findChildViewById returns null when no descendant has the id; it does not throw, which is
      // why each result is tested.
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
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

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySubscriptionChildItemBinding((LinearLayout) rootView, deleteView, iconView,
          titleView);
    }
    // Only reached by a break. For example, when deleteView is found but iconView is not, id still
    // holds R.id.iconView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
