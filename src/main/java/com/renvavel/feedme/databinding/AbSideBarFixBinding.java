/*
 * Binds the ab_side_bar_fix layout: its root LinearLayout plus four required ImageView children,
 * each looked up by id in bind. inflate builds the view tree and hands it to bind, and bind
 * returns a binding only when all four children are found; otherwise it throws naming the first
 * one missing.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class AbSideBarFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView markRead;

  @NonNull
  public final ImageView up1;

  private AbSideBarFixBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView down, @NonNull ImageView markRead, @NonNull ImageView up1) {
    this.rootView = rootView;
    this.back = back;
    this.down = down;
    this.markRead = markRead;
    this.up1 = up1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbSideBarFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbSideBarFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_side_bar_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbSideBarFixBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the missing view.
    // Lookups run back, down, markRead, up1, so if back exists but down does not, the message
    // names down and the later views are not checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.markRead;
      ImageView markRead = ViewBindings.findChildViewById(rootView, id);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.up1;
      ImageView up1 = ViewBindings.findChildViewById(rootView, id);
      if (up1 == null) {
        break missingId;
      }

      return new AbSideBarFixBinding((LinearLayout) rootView, back, down, markRead, up1);
    }
    // getResourceName turns the numeric id into its resource name for the error message, for
    // example the entry for markRead when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
