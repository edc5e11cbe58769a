/*
 * Gives typed access to the controls of the dialog_view_for_article layout: two spinners, two
 * switches and three decrease/increase pairs of image views, all inside a ScrollView root. Callers
 * either inflate the layout, which then goes on to bind, or bind an existing tree. bind resolves
 * the ten children by ID one after another and constructs the object only when every one is
 * present. The first absent ID, in lookup order, is reported in a NullPointerException. All fields
 * are final and set once in the private constructor.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveSwitch;

public final class DialogViewForArticleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the passed view to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner alignSpinner;

  @NonNull
  public final Spinner fontSpinner;

  @NonNull
  public final LiveSwitch indentImageSwitch;

  @NonNull
  public final LiveSwitch indentSwitch;

  /**
   * The six image views come in decrease/increase pairs for line height, margin and size; this
   * class only stores them and attaches no listeners.
   */
  @NonNull
  public final ImageView lineHeightDecreaseView;

  @NonNull
  public final ImageView lineHeightIncreaseView;

  @NonNull
  public final ImageView marginDecreaseView;

  @NonNull
  public final ImageView marginIncreaseView;

  @NonNull
  public final ImageView sizeDecreaseView;

  @NonNull
  public final ImageView sizeIncreaseView;

  private DialogViewForArticleBinding(@NonNull ScrollView rootView, @NonNull Spinner alignSpinner,
      @NonNull Spinner fontSpinner, @NonNull LiveSwitch indentImageSwitch,
      @NonNull LiveSwitch indentSwitch, @NonNull ImageView lineHeightDecreaseView,
      @NonNull ImageView lineHeightIncreaseView, @NonNull ImageView marginDecreaseView,
      @NonNull ImageView marginIncreaseView, @NonNull ImageView sizeDecreaseView,
      @NonNull ImageView sizeIncreaseView) {
    this.rootView = rootView;
    this.alignSpinner = alignSpinner;
    this.fontSpinner = fontSpinner;
    this.indentImageSwitch = indentImageSwitch;
    this.indentSwitch = indentSwitch;
    this.lineHeightDecreaseView = lineHeightDecreaseView;
    this.lineHeightIncreaseView = lineHeightIncreaseView;
    this.marginDecreaseView = marginDecreaseView;
    this.marginIncreaseView = marginIncreaseView;
    this.sizeDecreaseView = sizeDecreaseView;
    this.sizeIncreaseView = sizeIncreaseView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewForArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewForArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_view_for_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewForArticleBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findChildViewById call means a break exits with id equal to the view
    // not found; for example, if only marginDecreaseView is absent, the first six lookups succeed
    // and the message names marginDecreaseView.
    missingId: {
      id = R.id.alignSpinner;
      Spinner alignSpinner = ViewBindings.findChildViewById(rootView, id);
      if (alignSpinner == null) {
        break missingId;
      }

      id = R.id.fontSpinner;
      Spinner fontSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontSpinner == null) {
        break missingId;
      }

      id = R.id.indentImageSwitch;
      LiveSwitch indentImageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (indentImageSwitch == null) {
        break missingId;
      }

      id = R.id.indentSwitch;
      LiveSwitch indentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (indentSwitch == null) {
        break missingId;
      }

      id = R.id.lineHeightDecreaseView;
      ImageView lineHeightDecreaseView = ViewBindings.findChildViewById(rootView, id);
      if (lineHeightDecreaseView == null) {
        break missingId;
      }

      id = R.id.lineHeightIncreaseView;
      ImageView lineHeightIncreaseView = ViewBindings.findChildViewById(rootView, id);
      if (lineHeightIncreaseView == null) {
        break missingId;
      }

      id = R.id.marginDecreaseView;
      ImageView marginDecreaseView = ViewBindings.findChildViewById(rootView, id);
      if (marginDecreaseView == null) {
        break missingId;
      }

      id = R.id.marginIncreaseView;
      ImageView marginIncreaseView = ViewBindings.findChildViewById(rootView, id);
      if (marginIncreaseView == null) {
        break missingId;
      }

      id = R.id.sizeDecreaseView;
      ImageView sizeDecreaseView = ViewBindings.findChildViewById(rootView, id);
      if (sizeDecreaseView == null) {
        break missingId;
      }

      id = R.id.sizeIncreaseView;
      ImageView sizeIncreaseView = ViewBindings.findChildViewById(rootView, id);
      if (sizeIncreaseView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ScrollView.
      return new DialogViewForArticleBinding((ScrollView) rootView, alignSpinner, fontSpinner,
          indentImageSwitch, indentSwitch, lineHeightDecreaseView, lineHeightIncreaseView,
          marginDecreaseView, marginIncreaseView, sizeDecreaseView, sizeIncreaseView);
    }
    // Converts the stored ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
