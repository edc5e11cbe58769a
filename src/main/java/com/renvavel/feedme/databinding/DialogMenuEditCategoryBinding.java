/*
 * Holds the dialog_menu_edit_category layout: a FrameLayout root that also serves as the item
 * field, plus one TextView. inflate builds the layout and calls bind. bind casts the root first,
 * then resolves text by id, and either builds the holder or throws naming R.id.text.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class DialogMenuEditCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView text;

  private DialogMenuEditCategoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout item,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.item = item;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.dialog_menu_edit_category, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuEditCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    FrameLayout rootView2 = (FrameLayout) rootView;
    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // even if text is missing too.
    int id;
    missingId: {
      id = R.id.text;
      // Null when no descendant of the root has this id.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and rootView2 are the same object, filling both the root and item fields.
      return new DialogMenuEditCategoryBinding((FrameLayout) rootView, rootView2, text);
    }
    // Only text is looked up, so only its id can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
