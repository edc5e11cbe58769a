/*
 * Declares the binding for the fragment_explore layout: seven view fields plus a bindable
 * ExploreViewModel variable whose setter a concrete subclass supplies. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind. When no component is given, both use the default component from
 * DataBindingUtil.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.explore.ExploreViewModel;
import com.renvavel.livecolor.view.LiveEditText;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView powerByView;

  @NonNull
  public final LiveEditText queryEdit;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Stays null until setVm stores a value; getVm returns it as is, so callers must handle null.
   */
  @Bindable
  protected ExploreViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the explore
   * implementation passes 2.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatTextView empty, RecyclerView listView,
      AppCompatTextView powerByView, LiveEditText queryEdit, Button searchBtn,
      AppCompatSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.empty = empty;
    this.listView = listView;
    this.powerByView = powerByView;
    this.queryEdit = queryEdit;
    this.searchBtn = searchBtn;
    this.spinner = spinner;
  }

  public abstract void setVm(@Nullable ExploreViewModel vm);

  @Nullable
  public ExploreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so a component set with
    // DataBindingUtil.setDefaultComponent applies to every overload without a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters to the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_explore layout.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
