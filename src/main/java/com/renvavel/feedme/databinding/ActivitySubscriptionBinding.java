/*
 * Abstract data-binding holder for the activity_subscription layout, exposing the list, empty
 * text, progress bar, floating button with its frame, and the three bars as nested bindings. Every
 * static factory ends in ViewDataBinding.inflateInternal or the base bind(component, view,
 * layoutId), which produce the concrete binding for this layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is
 * handed after the base class is set up.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvavel.coordinator.nestedscrollingchild.NestedScrollExpandableListView;
import com.renvavel.feedme.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * A nested binding for the included bottom bar, not a plain view; its own fields reach the bar's
   * children.
   */
  @NonNull
  public final AbBottomBarBinding bottomBarLayout;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout fabLayout;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final NestedScrollExpandableListView listView;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * Nested binding for the included side bar; it works the same way as bottomBarLayout.
   */
  @NonNull
  public final AbSideBarBinding sideLayout;

  /**
   * Nested binding for the included top bar; it works the same way as bottomBarLayout.
   */
  @NonNull
  public final AbTopBarBinding topBarLayout;

  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbBottomBarBinding bottomBarLayout, TextView empty, FloatingActionButton fab,
      FrameLayout fabLayout, CoordinatorLayout layout, NestedScrollExpandableListView listView,
      MaterialProgressBar progressBar, AbSideBarBinding sideLayout, AbTopBarBinding topBarLayout) {
    // The base constructor must run first. _localFieldCount tells it how many observable fields
    // this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.empty = empty;
    this.fab = fab;
    this.fabLayout = fabLayout;
    this.layout = layout;
    this.listView = listView;
    this.progressBar = progressBar;
    this.sideLayout = sideLayout;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_subscription, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_subscription, into root when attachToRoot is true, and returns
    // the binding built for that layout.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_subscription, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root comes back detached with no container layout
    // params applied.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build for view. The cast expects view
    // to have been inflated from activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
