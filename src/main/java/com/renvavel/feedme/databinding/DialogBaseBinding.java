/*
 * Binds a dialog frame made of a title area, a content area and a row of three buttons. inflate
 * expands R.layout.dialog_base and passes the root to bind. bind finds seven child views by ID and
 * wraps them, so a binding that is successfully built has every field set. The outer frame is
 * exposed twice: as the private root behind getRoot and as the public dialogLayout.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogActionLayout;

  @NonNull
  public final LinearLayout dialogContentLayout;

  /**
   * Holds the same object as rootView, so a change made through either reference affects the
   * single outer view.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout dialogTitleLayout;

  @NonNull
  public final TextView dialogTitleView;

  /**
   * All three buttons must be present in the layout even if a dialog uses fewer of them, because
   * bind rejects the layout when any one is absent.
   */
  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button neutralBtn;

  @NonNull
  public final Button positiveBtn;

  private DialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogActionLayout, @NonNull LinearLayout dialogContentLayout,
      @NonNull LinearLayout dialogLayout, @NonNull LinearLayout dialogTitleLayout,
      @NonNull TextView dialogTitleView, @NonNull Button negativeBtn, @NonNull Button neutralBtn,
      @NonNull Button positiveBtn) {
    this.rootView = rootView;
    this.dialogActionLayout = dialogActionLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogLayout = dialogLayout;
    this.dialogTitleLayout = dialogTitleLayout;
    this.dialogTitleView = dialogTitleView;
    this.negativeBtn = negativeBtn;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout parameters. The actual attach is the
    // addView call below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The six ID lookups run in declaration order, and the first one that returns null jumps to
    // the throw. For example, a layout without dialog_title_view reports that ID, and the three
    // button lookups never run.
    missingId: {
      id = R.id.dialog_action_layout;
      LinearLayout dialogActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_content_layout;
      LinearLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      // dialogLayout is not looked up by ID; it is the root itself. No id is assigned for it, so
      // it can never be the view named in the error. A root that is not a LinearLayout throws
      // ClassCastException here, before the title lookups.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.dialog_title_layout;
      LinearLayout dialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title_view;
      TextView dialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleView == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.neutralBtn;
      Button neutralBtn = ViewBindings.findChildViewById(rootView, id);
      if (neutralBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root and dialogLayout arguments
      // are the same view.
      return new DialogBaseBinding((LinearLayout) rootView, dialogActionLayout, dialogContentLayout,
          dialogLayout, dialogTitleLayout, dialogTitleView, negativeBtn, neutralBtn, positiveBtn);
    }
    // The message carries the full resource name of the first ID not found, for example one ending
    // in id/neutralBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
