/*
 * Holds the views of the dialog_iab_items layout: a LinearLayout root with a ListView, a TextView
 * named empty and a MaterialProgressBar. inflate builds the layout and passes its root to bind.
 * bind looks the three children up by id in a fixed order and builds the holder only when every
 * one is found, throwing on the first that is absent.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogIabItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MaterialProgressBar progressBar;

  private DialogIabItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ListView listView, @NonNull MaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIabItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIabItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_iab_items, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIabItemsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty;
      // Lookups run as empty, listView, progressBar, so when several are absent the error names
      // the earliest of them.
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogIabItemsBinding((LinearLayout) rootView, empty, listView, progressBar);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
