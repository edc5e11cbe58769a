/*
 * Declares the views of the fragment_articlelist layout: a CoordinatorLayout root, a
 * swipe-to-refresh list with empty text and a progress bar, a floating action button, and an info
 * card with two texts. It also holds three bar sections as nested bindings. The class has no
 * bindable variables, so it only holds views. The static inflate and bind methods create it
 * through ViewDataBinding for R.layout.fragment_articlelist, using DataBindingUtil's default
 * component when none is given.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvavel.feedme.R;
import com.renvavel.recyclerview.FmRecyclerView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentArticlelistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  /**
   * This is a binding of its own type for the bottom bar section, not a View. The subclass passes
   * null when that section is absent from the inflated view tree; the same holds for sideLayout
   * and topBarLayout.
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
  public final MaterialCardView infoLayout;

  /**
   * The root CoordinatorLayout, which the subclass takes from slot 0 of its mapped views.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final FmRecyclerView listView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AbSideBarBinding sideLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AbTopBarBinding topBarLayout;

  /**
   * The subclass must pass the arguments in exactly this order, which is alphabetical by field
   * name. Several parameters share a type, such as actionText and tipText, so a swapped pair would
   * still compile.
   */
  protected FragmentArticlelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AbBottomBarBinding bottomBarLayout, TextView empty,
      FloatingActionButton fab, FrameLayout fabLayout, MaterialCardView infoLayout,
      CoordinatorLayout layout, FmRecyclerView listView, MaterialProgressBar progressBar,
      AbSideBarBinding sideLayout, SwipeRefreshLayout swipeContainer, AppCompatTextView tipText,
      AbTopBarBinding topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.bottomBarLayout = bottomBarLayout;
    this.empty = empty;
    this.fab = fab;
    this.fabLayout = fabLayout;
    this.infoLayout = infoLayout;
    this.layout = layout;
    this.listView = listView;
    this.progressBar = progressBar;
    this.sideLayout = sideLayout;
    this.swipeContainer = swipeContainer;
    this.tipText = tipText;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static FragmentArticlelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_articlelist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentArticlelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_articlelist into root, attaching it only when attachToRoot
    // is true, and returns the matching binding.
    return ViewDataBinding.<FragmentArticlelistBinding>inflateInternal(inflater, R.layout.fragment_articlelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticlelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_articlelist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentArticlelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root there are no parent layout params and no attach.
    return ViewDataBinding.<FragmentArticlelistBinding>inflateInternal(inflater, R.layout.fragment_articlelist, null, false, component);
  }

  public static FragmentArticlelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentArticlelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_articlelist, because the layout id decides which binding
    // class is created before the cast.
    return (FragmentArticlelistBinding)bind(component, view, R.layout.fragment_articlelist);
  }
}
