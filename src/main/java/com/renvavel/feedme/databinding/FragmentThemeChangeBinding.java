/*
 * Declares the data-binding base for the theme-change layout: final fields for its cards, labels,
 * selection images, text views, two guidelines and a theme-type spinner, plus static inflate and
 * bind entry points. The fields are filled only through the protected constructor, which a
 * concrete subclass calls after it has matched each view in the inflated hierarchy. Every entry
 * point ends in ViewDataBinding's inflateInternal or bind with this layout's id, so the binding
 * library picks the subclass and performs the view lookup.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvavel.feedme.R;

public abstract class FragmentThemeChangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView darkCard;

  @NonNull
  public final AppCompatTextView darkLabel;

  @NonNull
  public final AppCompatImageView darkSelect;

  @NonNull
  public final AppCompatTextView darkText;

  @NonNull
  public final AppCompatTextView dynamicThemeLabel;

  @NonNull
  public final AppCompatTextView dynamicThemeValue;

  @NonNull
  public final CardView einkCard;

  @NonNull
  public final AppCompatImageView einkSelect;

  @NonNull
  public final AppCompatTextView einkText;

  /**
   * This and the next guideline are plain layout guides; they are exposed like every other view
   * that has an id.
   */
  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final CardView ledCard;

  @NonNull
  public final AppCompatImageView ledSelect;

  @NonNull
  public final AppCompatTextView ledText;

  @NonNull
  public final CardView lightCard;

  @NonNull
  public final AppCompatTextView lightLabel;

  @NonNull
  public final AppCompatImageView lightSelect;

  @NonNull
  public final AppCompatTextView lightText;

  @NonNull
  public final CardView paperCard;

  @NonNull
  public final AppCompatImageView paperSelect;

  @NonNull
  public final AppCompatTextView paperText;

  @NonNull
  public final AppCompatTextView themeTypeLabel;

  @NonNull
  public final Spinner themeTypeSpinner;

  /**
   * The views arrive already located, in alphabetical field order; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected FragmentThemeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView darkCard, AppCompatTextView darkLabel, AppCompatImageView darkSelect,
      AppCompatTextView darkText, AppCompatTextView dynamicThemeLabel,
      AppCompatTextView dynamicThemeValue, CardView einkCard, AppCompatImageView einkSelect,
      AppCompatTextView einkText, Guideline guideline33, Guideline guideline66, CardView ledCard,
      AppCompatImageView ledSelect, AppCompatTextView ledText, CardView lightCard,
      AppCompatTextView lightLabel, AppCompatImageView lightSelect, AppCompatTextView lightText,
      CardView paperCard, AppCompatImageView paperSelect, AppCompatTextView paperText,
      AppCompatTextView themeTypeLabel, Spinner themeTypeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkCard = darkCard;
    this.darkLabel = darkLabel;
    this.darkSelect = darkSelect;
    this.darkText = darkText;
    this.dynamicThemeLabel = dynamicThemeLabel;
    this.dynamicThemeValue = dynamicThemeValue;
    this.einkCard = einkCard;
    this.einkSelect = einkSelect;
    this.einkText = einkText;
    this.guideline33 = guideline33;
    this.guideline66 = guideline66;
    this.ledCard = ledCard;
    this.ledSelect = ledSelect;
    this.ledText = ledText;
    this.lightCard = lightCard;
    this.lightLabel = lightLabel;
    this.lightSelect = lightSelect;
    this.lightText = lightText;
    this.paperCard = paperCard;
    this.paperSelect = paperSelect;
    this.paperText = paperText;
    this.themeTypeLabel = themeTypeLabel;
    this.themeTypeSpinner = themeTypeSpinner;
  }

  /**
   * Passes DataBindingUtil's default component, so callers that never set one get the same result
   * as the deprecated four-argument overload given that value.
   */
  @NonNull
  public static FragmentThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only if attachToRoot is true, and
    // returns the binding the library creates for it, cast to this type.
    return ViewDataBinding.<FragmentThemeChangeBinding>inflateInternal(inflater, R.layout.fragment_theme_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload that also
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeChangeBinding>inflateInternal(inflater, R.layout.fragment_theme_change, null, false, component);
  }

  @NonNull
  public static FragmentThemeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentThemeChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view to its binding through the layout id; the cast assumes the view was
    // inflated from this layout.
    return (FragmentThemeChangeBinding)bind(component, view, R.layout.fragment_theme_change);
  }
}
