/*
 * Binds the activity_image screen: a CoordinatorLayout root with top, bottom and side bars
 * included from their own layouts, a floating action button in a FrameLayout, a progress bar and a
 * HackyViewPager. bind resolves each required view in order, wrapping each bar view in its own
 * binding as soon as it is found, and stops at the first absent view with an exception naming it.
 * The side bar is bound with AbSideBarFixBinding, so its four ImageView children must also be
 * present.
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
import com.renvavel.lib.view.HackyViewPager;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityImageBinding implements ViewBinding {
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

  /**
   * Built by AbSideBarFixBinding.bind from the view with id sideLayout, which throws its own
   * exception if back, down, markRead or up1 is absent.
   */
  @NonNull
  public final AbSideBarFixBinding sideLayout;

  @NonNull
  public final AbTopBarBinding topBarLayout;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AbBottomBarBinding bottomBarLayout, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout fabLayout, @NonNull CoordinatorLayout layout,
      @NonNull MaterialProgressBar progressBar, @NonNull AbSideBarFixBinding sideLayout,
      @NonNull AbTopBarBinding topBarLayout, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.fab = fab;
    this.fabLayout = fabLayout;
    this.layout = layout;
    this.progressBar = progressBar;
    this.sideLayout = sideLayout;
    this.topBarLayout = topBarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to the single throw below; id is set before
    // each search so it still names the failing view after the jump.
    missingId: {
      id = R.id.bottomBarLayout;
      View bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }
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

      // layout is the root itself, not a looked-up child, so no id is set and the only failure
      // this step can raise is a failed cast.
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
      // Binding the side bar right after its lookup means a missing button inside it throws from
      // AbSideBarFixBinding.bind before topBarLayout or viewPager are searched.
      AbSideBarFixBinding binding_sideLayout = AbSideBarFixBinding.bind(sideLayout);

      id = R.id.topBarLayout;
      View topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }
      AbTopBarBinding binding_topBarLayout = AbTopBarBinding.bind(topBarLayout);

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageBinding((CoordinatorLayout) rootView, binding_bottomBarLayout, fab,
          fabLayout, layout, progressBar, binding_sideLayout, binding_topBarLayout, viewPager);
    }
    // For example, if every view up to topBarLayout is found but viewPager is not, id is
    // R.id.viewPager and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
