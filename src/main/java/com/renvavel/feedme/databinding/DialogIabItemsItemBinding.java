/*
 * Holds the three text views of one dialog_iab_items_item row under its LinearLayout root. inflate
 * creates the row, attaching it to a parent only on request, and then calls bind. bind finds
 * descView, purchasedView and titleView by id and constructs the holder only once all three exist.
 * Otherwise it throws, naming the first id it could not find.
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

public final class DialogIabItemsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView purchasedView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; every field is set once here from values bind has already checked for null.
   */
  private DialogIabItemsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descView,
      @NonNull TextView purchasedView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descView = descView;
    this.purchasedView = purchasedView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIabItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent, so it is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIabItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root rather than the parent, which bind needs for its
    // lookups.
    View root = inflater.inflate(R.layout.dialog_iab_items_item, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIabItemsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.descView;
      // Gives null when no descendant of rootView has this id; the search order sets which id the
      // error reports.
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.purchasedView;
      TextView purchasedView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new DialogIabItemsItemBinding((LinearLayout) rootView, descView, purchasedView,
          titleView);
    }
    // For example, if descView is found but purchasedView is not, id is R.id.purchasedView when
    // control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
