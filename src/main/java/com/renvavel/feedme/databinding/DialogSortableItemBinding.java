/*
 * Wraps the dialog_sortable_item layout: a FrameLayout root, plus an ImageView handle and a
 * TextView text found by id. The item field is not looked up; it is the root itself, so getRoot()
 * and item return the same FrameLayout. bind checks handle and then text, and throws a
 * NullPointerException naming whichever id fails first.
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

public final class DialogSortableItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView text;

  private DialogSortableItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView handle,
      @NonNull FrameLayout item, @NonNull TextView text) {
    this.rootView = rootView;
    this.handle = handle;
    this.item = item;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sortable_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // Reuses the root view instead of searching for it, so this step can never break out of the
      // block.
      FrameLayout item = (FrameLayout) rootView;

      // id changes only here, so a missing text view is reported as R.id.text rather than
      // R.id.handle.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogSortableItemBinding((FrameLayout) rootView, handle, item, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
