/*
 * Declares the data-binding base for a highlighter list item: a delete image, an edit button image
 * and a word text view, plus one bindable variable holding the Highlighter shown in the row.
 * Callers create it through inflate or bind, which hand this layout's id to ViewDataBinding, and
 * then call setItem with the row's data. The concrete class behind setItem decides how the item
 * reaches the views; getItem only returns what was stored.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvavel.feedme.R;
import com.renvavel.feedme.entry.highlighter.Highlighter;

public abstract class ItemHighlighterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView editBtn;

  @NonNull
  public final AppCompatTextView word;

  @Bindable
  protected Highlighter mItem;

  /**
   * Views arrive already located in alphabetical order; _localFieldCount is passed to
   * ViewDataBinding for its observed-field tracking.
   */
  protected ItemHighlighterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView delete, AppCompatImageView editBtn, AppCompatTextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.editBtn = editBtn;
    this.word = word;
  }

  public abstract void setItem(@Nullable Highlighter item);

  @Nullable
  public Highlighter getItem() {
    // Returns null before the first setItem call, or after setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemHighlighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so non-deprecated callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHighlighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemHighlighterBinding>inflateInternal(inflater, R.layout.item_highlighter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHighlighterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHighlighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHighlighterBinding>inflateInternal(inflater, R.layout.item_highlighter, null, false, component);
  }

  @NonNull
  public static ItemHighlighterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemHighlighterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the highlighter item layout.
    return (ItemHighlighterBinding)bind(component, view, R.layout.item_highlighter);
  }
}
