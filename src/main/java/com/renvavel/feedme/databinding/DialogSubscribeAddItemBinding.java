/*
 * Wraps the dialog_subscribe_add_item layout, exposing its root LinearLayout, a LiveCheckBox
 * chkView and a TextView titleView. Both inflate overloads end in bind. bind looks up chkView and
 * then titleView by id, and throws a NullPointerException naming the first id it cannot find.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveCheckBox;

public final class DialogSubscribeAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveCheckBox chkView;

  @NonNull
  public final TextView titleView;

  private DialogSubscribeAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull LiveCheckBox chkView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.chkView = chkView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means inflate returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_subscribe_add_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeAddItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried. If chkView is missing, the block exits before titleView is looked
    // up, and the message names chkView.
    int id;
    missingId: {
      id = R.id.chkView;
      LiveCheckBox chkView = ViewBindings.findChildViewById(rootView, id);
      if (chkView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSubscribeAddItemBinding((LinearLayout) rootView, chkView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
