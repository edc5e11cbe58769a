/*
 * Wraps the dialog_service_login layout in a typed holder that exposes its root LinearLayout and
 * two EditTextWithDelete fields, passwordEdt and usernameEdt. Callers either inflate the layout,
 * which hands the new tree to bind, or call bind on a view they already hold. bind resolves each
 * field by id in a fixed order and fails fast with a NullPointerException naming the first id it
 * cannot find.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.lib.view.EditTextWithDelete;

public final class DialogServiceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelete passwordEdt;

  @NonNull
  public final EditTextWithDelete usernameEdt;

  private DialogServiceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDelete passwordEdt, @NonNull EditTextWithDelete usernameEdt) {
    this.rootView = rootView;
    this.passwordEdt = passwordEdt;
    this.usernameEdt = usernameEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into layout
    // params. Attaching is done by hand below so that bind always receives the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.dialog_service_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the view that failed. For
    // example, if passwordEdt resolves but usernameEdt does not, id is R.id.usernameEdt.
    int id;
    missingId: {
      id = R.id.passwordEdt;
      EditTextWithDelete passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.usernameEdt;
      EditTextWithDelete usernameEdt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdt == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new DialogServiceLoginBinding((LinearLayout) rootView, passwordEdt, usernameEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
