/*
 * Binds the activity_list layout: a DrawerLayout root with three required children, two
 * FrameLayouts and a LinearLayout, found by id in bind. The drawerLayout field is the root itself
 * rather than a looked-up child, so only the three children can be reported missing.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout artilceListLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerView;

  @NonNull
  public final FrameLayout navSideLayout;

  private ActivityListBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout artilceListLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout drawerView, @NonNull FrameLayout navSideLayout) {
    this.rootView = rootView;
    this.artilceListLayout = artilceListLayout;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.navSideLayout = navSideLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but the view is added to it only by
    // the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is artilceListLayout, drawerView, navSideLayout, and id keeps the last id
    // tried, so when drawerView is absent the message names drawerView and navSideLayout is never
    // searched.
    missingId: {
      id = R.id.artilceListLayout;
      FrameLayout artilceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (artilceListLayout == null) {
        break missingId;
      }

      // Cast of the root, not a search: it throws ClassCastException if the inflated root is not a
      // DrawerLayout, and it gives drawerLayout the same object getRoot returns.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerView;
      LinearLayout drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      id = R.id.navSideLayout;
      FrameLayout navSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (navSideLayout == null) {
        break missingId;
      }

      return new ActivityListBinding((DrawerLayout) rootView, artilceListLayout, drawerLayout,
          drawerView, navSideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
