/*
 * Declares the data-binding class for the explore_feed_item layout, exposing its title,
 * description, info and play views plus two bindable variables: a view model and an RSS channel
 * item. The setters are abstract and are left to the concrete subclass that the data-binding
 * runtime creates; the getters return the field last stored. Every inflate and bind overload ends
 * in the ViewDataBinding entry points with the explore_feed_item layout ID, using
 * DataBindingUtil's default component when none is given.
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
import com.renvavel.feedme.ui.explore.ExploreFeedViewModel;
import com.renvavel.rssparser.Rss;

public abstract class ExploreFeedItemBinding extends ViewDataBinding {

  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then keeps the four child views.
   */
  protected ExploreFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descView, TextView infoView, ImageView playView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.infoView = infoView;
    this.playView = playView;
    this.titleView = titleView;
  }

  /**
   * View model last stored by setVm and read back by getVm; null until a value is stored.
   */
  @Bindable
  protected ExploreFeedViewModel mVm;

  /**
   * Feed item last stored by setItem and returned by getItem; null until set.
   */
  @Bindable
  protected Rss.Channel.Item mItem;
  @NonNull
  public final TextView descView;
  @NonNull
  public final TextView infoView;
  @NonNull
  public final ImageView playView;
  @NonNull
  public final TextView titleView;

  public abstract void setVm(@Nullable ExploreFeedViewModel vm);

  @Nullable
  public ExploreFeedViewModel getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable Rss.Channel.Item item);

  @Nullable
  public Rss.Channel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ExploreFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates explore_feed_item and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ExploreFeedItemBinding>inflateInternal(inflater, R.layout.explore_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ExploreFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<ExploreFeedItemBinding>inflateInternal(inflater, R.layout.explore_feed_item, null, false, component);
  }

  public static ExploreFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ExploreFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the layout ID and casts it to this type.
    return (ExploreFeedItemBinding)bind(component, view, R.layout.explore_feed_item);
  }
}
