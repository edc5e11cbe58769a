/*
 * Holds one dialog_menu_edit_item row: a FrameLayout root, which also fills the item field, with
 * handle and iconView images and a text view. inflate builds the row and calls bind. bind finds
 * handle, then iconView, then casts the root for item, then finds text; the holder is built only
 * if every step succeeds. A missing view stops the run with an exception naming its id.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class DialogMenuEditItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageView iconView;

  /**
   * Refers to the root FrameLayout itself rather than a child view.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView text;

  private DialogMenuEditItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView handle,
      @NonNull ImageView iconView, @NonNull FrameLayout item, @NonNull TextView text) {
    this.rootView = rootView;
    this.handle = handle;
    this.iconView = iconView;
    this.item = item;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the row view that bind searches.
    View root = inflater.inflate(R.layout.dialog_menu_edit_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuEditItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.handle;
      // Lookups run as handle, iconView, text; the first one missing sets the id that is reported.
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root doubles as item; this cast comes after handle and iconView are found, so a
      // missing handle is reported by id before a wrong root type throws ClassCastException.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and rootView2 are the same object, filling both the root and item fields.
      return new DialogMenuEditItemBinding((FrameLayout) rootView, handle, iconView, rootView2, text);
    }
    // For example, if text is the only missing view, id is R.id.text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
