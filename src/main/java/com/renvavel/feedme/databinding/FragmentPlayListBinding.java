/*
 * Holds typed references to the play-list layout's root LinearLayout, its clear button and its
 * FmRecyclerView. inflate creates the layout unattached, adds it to the parent only when asked,
 * and then calls bind. bind looks up each required child by id and throws on the first one that is
 * missing.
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
import com.renvavel.recyclerview.FmRecyclerView;

public final class FragmentPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearPlayListBtn;

  @NonNull
  public final FmRecyclerView listView;

  private FragmentPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearPlayListBtn, @NonNull FmRecyclerView listView) {
    this.rootView = rootView;
    this.clearPlayListBtn = clearPlayListBtn;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayListBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so after a break it names the missing view. listView is
    // searched only once clearPlayListBtn has been found.
    missingId: {
      id = R.id.clearPlayListBtn;
      ImageView clearPlayListBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPlayListBtn == null) {
        break missingId;
      }

      id = R.id.listView;
      FmRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new FragmentPlayListBinding((LinearLayout) rootView, clearPlayListBtn, listView);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
