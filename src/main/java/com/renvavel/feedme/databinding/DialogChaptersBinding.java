/*
 * Binds a layout whose root is itself the FmRecyclerView list, so bind does no child lookups: it
 * only checks for null and casts. listView and getRoot return the same object.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvavel.feedme.R;
import com.renvavel.recyclerview.FmRecyclerView;

public final class DialogChaptersBinding implements ViewBinding {
  @NonNull
  private final FmRecyclerView rootView;

  @NonNull
  public final FmRecyclerView listView;

  private DialogChaptersBinding(@NonNull FmRecyclerView rootView, @NonNull FmRecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FmRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChaptersBinding bind(@NonNull View rootView) {
    // There is no ID to report here, so a null root fails with a message naming the parameter
    // rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes listView; the cast throws ClassCastException if the inflated root is
    // not an FmRecyclerView.
    FmRecyclerView listView = (FmRecyclerView) rootView;

    return new DialogChaptersBinding((FmRecyclerView) rootView, listView);
  }
}
