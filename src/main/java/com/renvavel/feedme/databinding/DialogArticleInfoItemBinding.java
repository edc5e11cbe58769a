/*
 * Binds the dialog_article_info_item row: a key text and a value text under a LinearLayout root.
 * inflate creates the row and passes it to bind. bind finds keyView and then valueView by id, and
 * stops at the first missing one with a NullPointerException naming it. Any binding it returns has
 * both texts set.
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

public final class DialogArticleInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView valueView;

  private DialogArticleInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView keyView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.keyView = keyView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params reach the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the row itself is returned; attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_article_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleInfoItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.keyView;
      // keyView is checked first, so a row missing both texts reports keyView.
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogArticleInfoItemBinding((LinearLayout) rootView, keyView, valueView);
    }
    // id holds the lookup that failed. For example, if keyView is found but valueView is not, the
    // message names valueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
