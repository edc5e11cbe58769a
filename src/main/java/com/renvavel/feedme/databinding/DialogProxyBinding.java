/*
 * Holds the dialog_proxy layout: a LinearLayout root with two EditTextWithDelete inputs, hostEdt
 * and portEdt. inflate builds the layout and calls bind, which finds hostEdt and then portEdt by
 * id. The holder is built only when both are found; otherwise bind throws, naming the missing id.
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

public final class DialogProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelete hostEdt;

  @NonNull
  public final EditTextWithDelete portEdt;

  /**
   * Private so that instances come only from bind, with both inputs already found.
   */
  private DialogProxyBinding(@NonNull LinearLayout rootView, @NonNull EditTextWithDelete hostEdt,
      @NonNull EditTextWithDelete portEdt) {
    this.rootView = rootView;
    this.hostEdt = hostEdt;
    this.portEdt = portEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_proxy, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.hostEdt;
      // Null when no view below the root has this id; the view must be an EditTextWithDelete or
      // the assignment throws.
      EditTextWithDelete hostEdt = ViewBindings.findChildViewById(rootView, id);
      if (hostEdt == null) {
        break missingId;
      }

      id = R.id.portEdt;
      EditTextWithDelete portEdt = ViewBindings.findChildViewById(rootView, id);
      if (portEdt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogProxyBinding((LinearLayout) rootView, hostEdt, portEdt);
    }
    // If hostEdt is present but portEdt is not, this resolves the portEdt id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
