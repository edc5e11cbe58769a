/*
 * Declares the binding for the fragment_explore_feed layout: seven view fields, including a
 * Barrier and a LiveTextView, plus two bindable variables, a Core and an ExploreFeedViewModel,
 * whose setters a concrete subclass supplies. Inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads to ViewDataBinding.bind.
 * Both use DataBindingUtil's default component when none is passed.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.explore.ExploreFeedViewModel;
import com.renvavel.livecolor.view.LiveTextView;

public abstract class FragmentExploreFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView coverView;

  @NonNull
  public final AppCompatTextView feedDescView;

  @NonNull
  public final AppCompatTextView feedTitleView;

  @NonNull
  public final Barrier line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LiveTextView subscribeView;

  /**
   * Both variables start null and are set independently; getCore and getVm return the field as is,
   * so either may still be null after the other is set.
   */
  @Bindable
  protected Core mCore;

  @Bindable
  protected ExploreFeedViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete class will use.
   */
  protected FragmentExploreFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView coverView, AppCompatTextView feedDescView,
      AppCompatTextView feedTitleView, Barrier line, RecyclerView listView,
      LiveTextView subscribeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.coverView = coverView;
    this.feedDescView = feedDescView;
    this.feedTitleView = feedTitleView;
    this.line = line;
    this.listView = listView;
    this.subscribeView = subscribeView;
  }

  public abstract void setCore(@Nullable Core core);

  @Nullable
  public Core getCore() {
    return mCore;
  }

  public abstract void setVm(@Nullable ExploreFeedViewModel vm);

  @Nullable
  public ExploreFeedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a component set with DataBindingUtil.setDefaultComponent
    // reaches every overload without a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters to the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentExploreFeedBinding>inflateInternal(inflater, R.layout.fragment_explore_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExploreFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentExploreFeedBinding>inflateInternal(inflater, R.layout.fragment_explore_feed, null, false, component);
  }

  @NonNull
  public static FragmentExploreFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_explore_feed layout.
    return (FragmentExploreFeedBinding)bind(component, view, R.layout.fragment_explore_feed);
  }
}
