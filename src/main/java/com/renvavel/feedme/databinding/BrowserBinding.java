/*
 * Holds typed references to the browser layout: a web view, a progress bar, a floating button in
 * its frame, and three included bars exposed as nested bindings, all under a CoordinatorLayout
 * root. inflate creates the layout and passes its root to bind. bind checks each required id in
 * turn, and for each included bar it first finds the included root and then binds that subtree
 * with the nested binding's own bind. The first missing id stops the walk with a
 * NullPointerException that names it, so a returned instance has every field filled.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvavel.feedme.R;
import com.renvavel.widget.FmWebView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class BrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AbBottomBarBinding bottomBarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout fabLayout;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AbSideBarBinding sideLayout;

  @NonNull
  public final AbTopBarBinding topBarLayout;

  @NonNull
  public final FmWebView webView;

  private BrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AbBottomBarBinding bottomBarLayout, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout fabLayout, @NonNull CoordinatorLayout layout,
      @NonNull MaterialProgressBar progressBar, @NonNull AbSideBarBinding sideLayout,
      @NonNull AbTopBarBinding topBarLayout, @NonNull FmWebView webView) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.fab = fab;
    this.fabLayout = fabLayout;
    this.layout = layout;
    this.progressBar = progressBar;
    this.sideLayout = sideLayout;
    this.topBarLayout = topBarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the browser root itself. Attaching is done
    // by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.bottomBarLayout;
      View bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }
      // Binds the included bar right after finding it. That nested bind applies its own
      // required-view checks and can throw before any later id here is checked.
      AbBottomBarBinding binding_bottomBarLayout = AbBottomBarBinding.bind(bottomBarLayout);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabLayout;
      FrameLayout fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }

      // layout needs no lookup because it is the root itself, so layout and getRoot() return the
      // same object.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sideLayout;
      View sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }
      // Same pattern as the bottom bar: a missing child inside the side bar fails in
      // AbSideBarBinding.bind, not here.
      AbSideBarBinding binding_sideLayout = AbSideBarBinding.bind(sideLayout);

      id = R.id.topBarLayout;
      View topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }
      AbTopBarBinding binding_topBarLayout = AbTopBarBinding.bind(topBarLayout);

      id = R.id.webView;
      // webView is checked last, so a layout lacking both a top bar and a web view reports the top
      // bar.
      FmWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new BrowserBinding((CoordinatorLayout) rootView, binding_bottomBarLayout, fab, fabLayout,
          layout, progressBar, binding_sideLayout, binding_topBarLayout, webView);
    }
    // id is whatever lookup broke out. For example, with all bars present but no progressBar, the
    // message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
