/*
 * Binds the narrow variant of the dialog frame: a title area, a content area and three buttons,
 * all inside a LinearLayout root. inflate expands R.layout.dialog_base_narrow and hands the root
 * to bind. bind resolves seven child views by ID and throws on the first one it cannot find. The
 * root is also published as dialogLayout, so getRoot and that field return one object. Callers
 * reach the same field names here as on the wide variant.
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

public final class DialogBaseNarrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogActionLayout;

  @NonNull
  public final LinearLayout dialogContentLayout;

  /**
   * The same instance as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout dialogTitleLayout;

  @NonNull
  public final TextView dialogTitleView;

  /**
   * Required like every other field: a layout lacking negativeBtn cannot be bound at all, so this
   * field is never null after construction.
   */
  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button neutralBtn;

  @NonNull
  public final Button positiveBtn;

  private DialogBaseNarrowBinding(@NonNull LinearLayout rootView,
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
  public static DialogBaseNarrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately false in the inflate call. When attachToParent is true, the
    // single addView below attaches the root, and a null parent then fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_narrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseNarrowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, and the remaining
    // views are skipped. If positiveBtn is the only absent view, all six earlier lookups run
    // first.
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

      // Taken from the root rather than found by ID, so no lookup can fail for it. The cast throws
      // ClassCastException if the narrow layout's root is not a LinearLayout.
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

      // Reached only when all six lookups returned non-null views, so every constructor argument
      // is set.
      return new DialogBaseNarrowBinding((LinearLayout) rootView, dialogActionLayout,
          dialogContentLayout, dialogLayout, dialogTitleLayout, dialogTitleView, negativeBtn,
          neutralBtn, positiveBtn);
    }
    // The resource name of the failing ID is appended to a fixed prefix, so the message identifies
    // exactly one view: the first absent one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
