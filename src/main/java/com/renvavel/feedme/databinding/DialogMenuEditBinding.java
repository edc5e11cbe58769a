/*
 * Wraps the dialog_menu_edit layout, whose root is itself a RecyclerView, so bind does no child
 * lookup. After bind, getRoot and listview return one and the same object.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvavel.feedme.R;

public final class DialogMenuEditBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listview;

  /**
   * Both arguments receive the same RecyclerView from bind.
   */
  private DialogMenuEditBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own RecyclerView rather than parent.
    View root = inflater.inflate(R.layout.dialog_menu_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuEditBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root is rejected here with an explicit exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments come from this cast, so a root of any other class throws
    // ClassCastException.
    RecyclerView rootView2 = (RecyclerView) rootView;

    return new DialogMenuEditBinding((RecyclerView) rootView, rootView2);
  }
}
