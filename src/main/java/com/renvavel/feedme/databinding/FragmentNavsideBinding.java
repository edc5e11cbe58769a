/*
 * Holds typed references to the side-navigation layout's root LinearLayout and its
 * ExpandableListView of feeds. An instance is made by inflate or, for a view that already exists,
 * by bind, which throws if that list is absent.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class FragmentNavsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView feedListView;

  private FragmentNavsideBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView feedListView) {
    this.rootView = rootView;
    this.feedListView = feedListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavsideBinding bind(@NonNull View rootView) {
    int id;
    // Only feedListView is required. On a miss, id still holds its id, and its resource name goes
    // into the exception.
    missingId: {
      id = R.id.feedListView;
      ExpandableListView feedListView = ViewBindings.findChildViewById(rootView, id);
      if (feedListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new FragmentNavsideBinding((LinearLayout) rootView, feedListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
