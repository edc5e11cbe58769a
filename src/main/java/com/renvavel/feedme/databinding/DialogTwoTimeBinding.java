/*
 * Binds the dialog_two_time layout, whose ConstraintLayout root holds a from and a to TimePicker,
 * each with a title TextView, to typed fields. inflate builds the tree and passes it to bind. bind
 * finds the four children by ID and throws if any is absent, naming the first missing one in
 * lookup order.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.utils.TimePicker;

public final class DialogTwoTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimePicker fromTimePicker;

  @NonNull
  public final TextView fromTitleView;

  @NonNull
  public final TimePicker toTimePicker;

  @NonNull
  public final TextView toTitleView;

  /**
   * Reached only from bind once all four views are found, so none of the fields is null.
   */
  private DialogTwoTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimePicker fromTimePicker, @NonNull TextView fromTitleView,
      @NonNull TimePicker toTimePicker, @NonNull TextView toTitleView) {
    this.rootView = rootView;
    this.fromTimePicker = fromTimePicker;
    this.fromTitleView = fromTitleView;
    this.toTimePicker = toTimePicker;
    this.toTitleView = toTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_two_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves it at the missing view's ID;
    // lookups run fromTimePicker, fromTitleView, toTimePicker, toTitleView.
    missingId: {
      id = R.id.fromTimePicker;
      TimePicker fromTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (fromTimePicker == null) {
        break missingId;
      }

      id = R.id.fromTitleView;
      TextView fromTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fromTitleView == null) {
        break missingId;
      }

      id = R.id.toTimePicker;
      TimePicker toTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (toTimePicker == null) {
        break missingId;
      }

      id = R.id.toTitleView;
      TextView toTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toTitleView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogTwoTimeBinding((ConstraintLayout) rootView, fromTimePicker, fromTitleView,
          toTimePicker, toTitleView);
    }
    // Resolves the ID to its resource name so the exception message shows a name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
