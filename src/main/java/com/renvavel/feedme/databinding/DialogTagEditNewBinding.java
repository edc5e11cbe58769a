/*
 * Wraps the dialog_tag_edit_new layout, exposing its root LinearLayout, a TextView descView and an
 * EditTextWithDelete inputEdt. inflate builds the view tree and passes its root to bind. bind
 * resolves descView and then inputEdt, and throws a NullPointerException naming the first id it
 * cannot match.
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
import com.renvavel.lib.view.EditTextWithDelete;

public final class DialogTagEditNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final EditTextWithDelete inputEdt;

  private DialogTagEditNewBinding(@NonNull LinearLayout rootView, @NonNull TextView descView,
      @NonNull EditTextWithDelete inputEdt) {
    this.rootView = rootView;
    this.descView = descView;
    this.inputEdt = inputEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root for bind; the parent
    // contributes layout params only.
    View root = inflater.inflate(R.layout.dialog_tag_edit_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagEditNewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For example, if descView is found but inputEdt is not, the
    // exception names inputEdt.
    int id;
    missingId: {
      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.inputEdt;
      EditTextWithDelete inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogTagEditNewBinding((LinearLayout) rootView, descView, inputEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
