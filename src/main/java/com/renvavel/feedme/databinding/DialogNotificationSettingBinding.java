/*
 * Holds the dialog_notification_setting layout: a LinearLayout root with two LiveSwitch toggles
 * and an AppCompatSpinner. inflate builds the layout and calls bind, which looks up enableSwitch,
 * soundSpinner and vibrateEnableSwitch in that order. The holder is built only when all three are
 * present; otherwise bind throws, naming the first id it could not find.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveSwitch;

public final class DialogNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveSwitch enableSwitch;

  @NonNull
  public final AppCompatSpinner soundSpinner;

  @NonNull
  public final LiveSwitch vibrateEnableSwitch;

  /**
   * Private; all fields are final and set once from views bind has already found.
   */
  private DialogNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LiveSwitch enableSwitch, @NonNull AppCompatSpinner soundSpinner,
      @NonNull LiveSwitch vibrateEnableSwitch) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.soundSpinner = soundSpinner;
    this.vibrateEnableSwitch = vibrateEnableSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own LinearLayout; attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.enableSwitch;
      // Null when the layout has no such id under its root; the declared type must match the
      // view's class or a ClassCastException follows.
      LiveSwitch enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.soundSpinner;
      // Reached only once enableSwitch is found, so a missing spinner is reported only if the
      // first lookup passed.
      AppCompatSpinner soundSpinner = ViewBindings.findChildViewById(rootView, id);
      if (soundSpinner == null) {
        break missingId;
      }

      id = R.id.vibrateEnableSwitch;
      LiveSwitch vibrateEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrateEnableSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogNotificationSettingBinding((LinearLayout) rootView, enableSwitch,
          soundSpinner, vibrateEnableSwitch);
    }
    // id here is that of the lookup that returned null, e.g. R.id.vibrateEnableSwitch when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
