/*
 * Binds the activity_article screen, whose CoordinatorLayout root holds three included bars, a
 * floating action button inside a FrameLayout, a progress bar and a ViewPager. bind looks up each
 * required child by id in a fixed order; for the included bars it finds the bar's root view and
 * passes it to that bar's own bind, so the top, bottom and side bar bindings are nested inside
 * this one. A missing view ends the lookup at once and throws naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvavel.feedme.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built by AbBottomBarBinding.bind on the view with id bottomBarLayout; its root
   * is that included view.
   */
  @NonNull
  public final AbBottomBarBinding bottomBarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout fabLayout;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so
   * getRoot and layout return one view.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AbSideBarBinding sideLayout;

  @NonNull
  public final AbTopBarBinding topBarLayout;

  @NonNull
  public final ViewPager webViewPager;

  private ActivityArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AbBottomBarBinding bottomBarLayout, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout fabLayout, @NonNull CoordinatorLayout layout,
      @NonNull MaterialProgressBar progressBar, @NonNull AbSideBarBinding sideLayout,
      @NonNull AbTopBarBinding topBarLayout, @NonNull ViewPager webViewPager) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.fab = fab;
    this.fabLayout = fabLayout;
    this.layout = layout;
    this.progressBar = progressBar;
    this.sideLayout = sideLayout;
    this.topBarLayout = topBarLayout;
    this.webViewPager = webViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBarLayout;
      View bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }
      // The included view is handed to the nested bind right after its lookup; that bind only
      // casts, so a view that is not a LinearLayout fails here with ClassCastException instead of
      // reaching the missing-id message.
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
      AbSideBarBinding binding_sideLayout = AbSideBarBinding.bind(sideLayout);

      id = R.id.topBarLayout;
      View topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }
      // AbTopBarBinding.bind checks its own three children; if one is missing it throws its own
      // exception naming that child, and this method exits without reaching the code below the
      // labeled block.
      AbTopBarBinding binding_topBarLayout = AbTopBarBinding.bind(topBarLayout);

      id = R.id.webViewPager;
      ViewPager webViewPager = ViewBindings.findChildViewById(rootView, id);
      if (webViewPager == null) {
        break missingId;
      }

      return new ActivityArticleBinding((CoordinatorLayout) rootView, binding_bottomBarLayout, fab,
          fabLayout, layout, progressBar, binding_sideLayout, binding_topBarLayout, webViewPager);
    }
    // Reached only through a break, when id holds the first view in lookup order that was not
    // found, e.g. R.id.progressBar if the bottom bar and both fab views exist but the progress bar
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
