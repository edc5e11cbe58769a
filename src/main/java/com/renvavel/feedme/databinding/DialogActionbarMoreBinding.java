/*
 * Binds the dialog_actionbar_more layout, whose root is itself the ListView, so getRoot() and
 * listView return the same object. inflate creates the list and passes it to bind, which rejects
 * only null and then casts.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvavel.feedme.R;

public final class DialogActionbarMoreBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView listView;

  private DialogActionbarMoreBinding(@NonNull ListView rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionbarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionbarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ListView itself is returned; addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_actionbar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionbarMoreBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, and the message names only "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the layout's root is the list, so the same reference fills both
    // fields. A root of any other type fails this cast.
    ListView listView = (ListView) rootView;

    return new DialogActionbarMoreBinding((ListView) rootView, listView);
  }
}
