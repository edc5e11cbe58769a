/*
 * Wraps the dialog_tag_edit_item layout, exposing its root LinearLayout, a LiveCheckBox chkView
 * and a TextView titleView. inflate produces the tree and passes its root to bind. bind resolves
 * chkView and then titleView by id, and throws a NullPointerException naming whichever id it
 * cannot find first.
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

public final class DialogTagEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveCheckBox chkView;

  @NonNull
  public final TextView titleView;

  private DialogTagEditItemBinding(@NonNull LinearLayout rootView,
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
  public static DialogTagEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Because attachToRoot is false, the returned
    // view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_tag_edit_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagEditItemBinding bind(@NonNull View rootView) {
    // Remembers the id being resolved. For example, if chkView resolves but titleView does not, id
    // is R.id.titleView at the throw.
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
      return new DialogTagEditItemBinding((LinearLayout) rootView, chkView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
