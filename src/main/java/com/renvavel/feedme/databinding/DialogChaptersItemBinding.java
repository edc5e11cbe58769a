/*
 * Binds one row of the chapters list: a LinearLayout holding a LiveTextView named startView and a
 * TextView named titleView. inflate expands R.layout.dialog_chapters_item and passes the root to
 * bind. bind finds both children by ID and throws if either is absent, naming the first such ID.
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
import com.renvavel.livecolor.view.LiveTextView;

public final class DialogChaptersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LiveTextView rather than plain TextView, so the layout must declare that class for
   * the lookup's result to be assignable.
   */
  @NonNull
  public final LiveTextView startView;

  @NonNull
  public final TextView titleView;

  private DialogChaptersItemBinding(@NonNull LinearLayout rootView,
      @NonNull LiveTextView startView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.startView = startView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChaptersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChaptersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters for the row while attachment stays false. A list
    // adapter would call this with attachToParent false, and a true value needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.dialog_chapters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChaptersItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // startView is searched before titleView. If both are absent, only startView is reported,
    // because the search stops at the first miss.
    missingId: {
      id = R.id.startView;
      LiveTextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though both children were found.
      return new DialogChaptersItemBinding((LinearLayout) rootView, startView, titleView);
    }
    // The message names the first ID not found in full resource form, for example ending in
    // id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
