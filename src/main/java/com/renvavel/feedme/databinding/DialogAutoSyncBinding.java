/*
 * Binds the views of the auto-sync dialog layout to typed fields. inflate builds the view tree
 * from R.layout.dialog_auto_sync and hands its root to bind. bind looks up the interval seek bar
 * and the two switches by ID, then either wraps them with the LinearLayout root or throws, naming
 * the first ID it could not find. All fields are final, so a binding keeps pointing at the views
 * found when it was bound.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveSwitch;

public final class DialogAutoSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar seekbarInterval;

  @NonNull
  public final LiveSwitch switchCharging;

  @NonNull
  public final LiveSwitch switchSyncWhenLaunch;

  private DialogAutoSyncBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar seekbarInterval, @NonNull LiveSwitch switchCharging,
      @NonNull LiveSwitch switchSyncWhenLaunch) {
    this.rootView = rootView;
    this.seekbarInterval = seekbarInterval;
    this.switchCharging = switchCharging;
    this.switchSyncWhenLaunch = switchSyncWhenLaunch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is left false here and done by addView below, so the root is added at most once. If
    // attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_auto_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoSyncBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in this fixed order and stop at the first absent view. For example, if
    // switchCharging is not found, switchSyncWhenLaunch is never searched for.
    missingId: {
      id = R.id.seekbarInterval;
      RangeSeekBar seekbarInterval = ViewBindings.findChildViewById(rootView, id);
      if (seekbarInterval == null) {
        break missingId;
      }

      id = R.id.switchCharging;
      LiveSwitch switchCharging = ViewBindings.findChildViewById(rootView, id);
      if (switchCharging == null) {
        break missingId;
      }

      id = R.id.switchSyncWhenLaunch;
      LiveSwitch switchSyncWhenLaunch = ViewBindings.findChildViewById(rootView, id);
      if (switchSyncWhenLaunch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // all three lookups succeed.
      return new DialogAutoSyncBinding((LinearLayout) rootView, seekbarInterval, switchCharging,
          switchSyncWhenLaunch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // with something like id/switchCharging.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
