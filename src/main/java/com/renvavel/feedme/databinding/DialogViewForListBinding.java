/*
 * Collects typed references for the dialog_view_for_list layout under a ScrollView root: three
 * spinners, a decrease/increase pair of image views, and two switches, each listed with a
 * RelativeLayout found under its own ID. inflate builds the tree from that layout and hands it to
 * bind; bind can also take a tree built elsewhere. bind checks the nine children one at a time and
 * builds the object only when all are present. If any is absent it throws a NullPointerException
 * naming the first missing ID in lookup order, so a changed or removed ID in the layout shows up
 * here.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveSwitch;

public final class DialogViewForListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner fontSpinner;

  @NonNull
  public final Spinner layoutSpinner;

  @NonNull
  public final Spinner orderSpinner;

  @NonNull
  public final ImageView sizeDecreaseView;

  @NonNull
  public final ImageView sizeIncreaseView;

  @NonNull
  public final LiveSwitch summarySwitch;

  /**
   * A separate view from summarySwitch, found under its own ID; bind fails if either one is
   * absent.
   */
  @NonNull
  public final RelativeLayout summarySwitchLayout;

  @NonNull
  public final LiveSwitch thumbnailSwitch;

  /**
   * Same pairing as summarySwitchLayout, but for thumbnailSwitch.
   */
  @NonNull
  public final RelativeLayout thumbnailSwitchLayout;

  /**
   * Private; every argument has already been checked for null by bind before this runs.
   */
  private DialogViewForListBinding(@NonNull ScrollView rootView, @NonNull Spinner fontSpinner,
      @NonNull Spinner layoutSpinner, @NonNull Spinner orderSpinner,
      @NonNull ImageView sizeDecreaseView, @NonNull ImageView sizeIncreaseView,
      @NonNull LiveSwitch summarySwitch, @NonNull RelativeLayout summarySwitchLayout,
      @NonNull LiveSwitch thumbnailSwitch, @NonNull RelativeLayout thumbnailSwitchLayout) {
    this.rootView = rootView;
    this.fontSpinner = fontSpinner;
    this.layoutSpinner = layoutSpinner;
    this.orderSpinner = orderSpinner;
    this.sizeDecreaseView = sizeDecreaseView;
    this.sizeIncreaseView = sizeIncreaseView;
    this.summarySwitch = summarySwitch;
    this.summarySwitchLayout = summarySwitchLayout;
    this.thumbnailSwitch = thumbnailSwitch;
    this.thumbnailSwitchLayout = thumbnailSwitchLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewForListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_view_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewForListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves the failing one; for example, a
    // tree lacking both orderSpinner and thumbnailSwitch reports orderSpinner, the earlier of the
    // two.
    missingId: {
      id = R.id.fontSpinner;
      Spinner fontSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontSpinner == null) {
        break missingId;
      }

      id = R.id.layoutSpinner;
      Spinner layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.orderSpinner;
      Spinner orderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinner == null) {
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

      id = R.id.summarySwitch;
      LiveSwitch summarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (summarySwitch == null) {
        break missingId;
      }

      id = R.id.summarySwitchLayout;
      RelativeLayout summarySwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (summarySwitchLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailSwitch;
      LiveSwitch thumbnailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSwitch == null) {
        break missingId;
      }

      id = R.id.thumbnailSwitchLayout;
      RelativeLayout thumbnailSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSwitchLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView.
      return new DialogViewForListBinding((ScrollView) rootView, fontSpinner, layoutSpinner,
          orderSpinner, sizeDecreaseView, sizeIncreaseView, summarySwitch, summarySwitchLayout,
          thumbnailSwitch, thumbnailSwitchLayout);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
