/*
 * Binds the seven child views of one row built from the dialog_feed_info_item layout, whose root
 * may be any View type. DialogFeedInfoBinding and DialogFeedInfoGlobalBinding call bind on each
 * included row's root, so every lookup is scoped to that one row. bind checks the ids in order and
 * throws NullPointerException naming the first one missing; only a full set reaches the private
 * constructor.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveTextView;

public final class DialogFeedInfoItemBinding implements ViewBinding {
  /**
   * Plain View and never cast in bind, so the row may use any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveTextView disableTipView;

  /**
   * Declared only as View, so any widget class under this id passes the lookup.
   */
  @NonNull
  public final View leftLayout;

  @NonNull
  public final ImageView resetView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueLevelView;

  @NonNull
  public final Spinner valueSpinner;

  @NonNull
  public final LiveTextView valueView;

  private DialogFeedInfoItemBinding(@NonNull View rootView,
      @NonNull LiveTextView disableTipView, @NonNull View leftLayout, @NonNull ImageView resetView,
      @NonNull TextView titleView, @NonNull TextView valueLevelView, @NonNull Spinner valueSpinner,
      @NonNull LiveTextView valueView) {
    this.rootView = rootView;
    this.disableTipView = disableTipView;
    this.leftLayout = leftLayout;
    this.resetView = resetView;
    this.titleView = titleView;
    this.valueLevelView = valueLevelView;
    this.valueSpinner = valueSpinner;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach; addView does that when attachToParent is true, and then
   * parent must be non-null.
   */
  @NonNull
  public static DialogFeedInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feed_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedInfoItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.disableTipView;
      LiveTextView disableTipView = ViewBindings.findChildViewById(rootView, id);
      if (disableTipView == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      View leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.resetView;
      ImageView resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueLevelView;
      TextView valueLevelView = ViewBindings.findChildViewById(rootView, id);
      if (valueLevelView == null) {
        break missingId;
      }

      id = R.id.valueSpinner;
      Spinner valueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (valueSpinner == null) {
        break missingId;
      }

      id = R.id.valueView;
      LiveTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // No cast on rootView here, unlike the dialog bindings, so whatever root the row layout uses
      // is accepted.
      return new DialogFeedInfoItemBinding(rootView, disableTipView, leftLayout, resetView, titleView,
          valueLevelView, valueSpinner, valueView);
    }
    // Example: if disableTipView and leftLayout are found but resetView is not, id is
    // R.id.resetView, and when this row was reached from a dialog's bind, that bind stops with
    // this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
