/*
 * Binds a ScrollView-rooted form that holds three EditTextWithDelete fields (hostEdt, usernameEdt,
 * passwordEdt), two text views and an image view. inflate expands R.layout.dialog_basic_auth and
 * passes the root to bind. bind resolves the six child views in a fixed order and throws with the
 * resource name of the first one it cannot find, so a binding never holds a null view.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.lib.view.EditTextWithDelete;

public final class DialogBasicAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView errorTipView;

  @NonNull
  public final ImageView guideView;

  @NonNull
  public final EditTextWithDelete hostEdt;

  @NonNull
  public final TextView loginTipView;

  @NonNull
  public final EditTextWithDelete passwordEdt;

  @NonNull
  public final EditTextWithDelete usernameEdt;

  /**
   * Private, and reached only from bind after every lookup has succeeded, so none of these
   * arguments is null.
   */
  private DialogBasicAuthBinding(@NonNull ScrollView rootView, @NonNull TextView errorTipView,
      @NonNull ImageView guideView, @NonNull EditTextWithDelete hostEdt,
      @NonNull TextView loginTipView, @NonNull EditTextWithDelete passwordEdt,
      @NonNull EditTextWithDelete usernameEdt) {
    this.rootView = rootView;
    this.errorTipView = errorTipView;
    this.guideView = guideView;
    this.hostEdt = hostEdt;
    this.loginTipView = loginTipView;
    this.passwordEdt = passwordEdt;
    this.usernameEdt = usernameEdt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_basic_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicAuthBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups follow the order errorTipView, guideView, hostEdt, loginTipView, passwordEdt,
    // usernameEdt. If hostEdt is absent, the error names hostEdt and the last three views are
    // never searched.
    missingId: {
      id = R.id.errorTipView;
      TextView errorTipView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipView == null) {
        break missingId;
      }

      id = R.id.guideView;
      ImageView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.hostEdt;
      EditTextWithDelete hostEdt = ViewBindings.findChildViewById(rootView, id);
      if (hostEdt == null) {
        break missingId;
      }

      id = R.id.loginTipView;
      TextView loginTipView = ViewBindings.findChildViewById(rootView, id);
      if (loginTipView == null) {
        break missingId;
      }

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

      // Unlike the LinearLayout bindings, the root here must be a ScrollView; any other root type
      // throws ClassCastException at this cast.
      return new DialogBasicAuthBinding((ScrollView) rootView, errorTipView, guideView, hostEdt,
          loginTipView, passwordEdt, usernameEdt);
    }
    // Converts the int ID left by the failing lookup into its resource name for the message, for
    // example one ending in id/passwordEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
