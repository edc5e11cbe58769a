/*
 * Declares the views and the three bindable variables of the explore_item layout, leaving the
 * setters to a subclass that marks each change dirty and rewrites the views. The static inflate
 * and bind methods create the binding through ViewDataBinding for R.layout.explore_item. They use
 * DataBindingUtil's default component whenever the caller gives none.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.explore.ExploreResult;
import com.renvavel.feedme.ui.explore.ExploreViewModel;
import com.renvavel.livecolor.view.LiveTextView;

public abstract class ExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ImageView playView;

  /**
   * This is a LiveTextView rather than a plain TextView, and the subclass sets both its text and
   * its enabled state.
   */
  @NonNull
  public final LiveTextView subscribeView;

  @NonNull
  public final TextView titleView;

  /**
   * The field is protected so the subclass setters can assign it. The getter returns whatever was
   * last set, or null before any setter call.
   */
  @Bindable
  protected Core mCore;

  @Bindable
  protected ExploreResult mItem;

  @Bindable
  protected ExploreViewModel mVm;

  /**
   * The subclass passes views it has already found in the inflated layout, in exactly this
   * parameter order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descView, ImageView iconView, TextView infoView, ImageView playView,
      LiveTextView subscribeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.iconView = iconView;
    this.infoView = infoView;
    this.playView = playView;
    this.subscribeView = subscribeView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change only
   * on the next bindings pass.
   */
  public abstract void setCore(@Nullable Core core);

  @Nullable
  public Core getCore() {
    return mCore;
  }

  public abstract void setItem(@Nullable ExploreResult item);

  @Nullable
  public ExploreResult getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ExploreViewModel vm);

  @Nullable
  public ExploreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.explore_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates explore_item into root, attaching it only when attachToRoot is
    // true, and returns the binding made for that layout.
    return ViewDataBinding.<ExploreItemBinding>inflateInternal(inflater, R.layout.explore_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.explore_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated layout gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ExploreItemBinding>inflateInternal(inflater, R.layout.explore_item, null, false, component);
  }

  public static ExploreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ExploreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from explore_item, because the layout id decides which binding
    // class is created before the cast.
    return (ExploreItemBinding)bind(component, view, R.layout.explore_item);
  }
}
