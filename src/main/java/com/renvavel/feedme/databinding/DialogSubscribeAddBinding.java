/*
 * Wraps the dialog_subscribe_add layout, whose root is a ScrollView holding a ListView and two
 * EditTextWithDelete fields, newCategoryEdt and titleEdt. inflate produces the tree and passes its
 * root to bind. bind resolves the fields in the order listView, newCategoryEdt, titleEdt. Only the
 * first missing one in that order is reported, even when later ones are missing too.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.lib.view.EditTextWithDelete;

public final class DialogSubscribeAddBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditTextWithDelete newCategoryEdt;

  @NonNull
  public final EditTextWithDelete titleEdt;

  private DialogSubscribeAddBinding(@NonNull ScrollView rootView, @NonNull ListView listView,
      @NonNull EditTextWithDelete newCategoryEdt, @NonNull EditTextWithDelete titleEdt) {
    this.rootView = rootView;
    this.listView = listView;
    this.newCategoryEdt = newCategoryEdt;
    this.titleEdt = titleEdt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below keeps the layout root, not
    // the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.dialog_subscribe_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeAddBinding bind(@NonNull View rootView) {
    // Tracks the current lookup for the error text. For example, if listView resolves but
    // newCategoryEdt does not, the loop breaks before titleEdt is tried, and the message names
    // newCategoryEdt.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.newCategoryEdt;
      EditTextWithDelete newCategoryEdt = ViewBindings.findChildViewById(rootView, id);
      if (newCategoryEdt == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      EditTextWithDelete titleEdt = ViewBindings.findChildViewById(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new DialogSubscribeAddBinding((ScrollView) rootView, listView, newCategoryEdt,
          titleEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
