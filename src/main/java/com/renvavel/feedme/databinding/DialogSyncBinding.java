/*
 * Wraps the dialog_sync layout, exposing its root LinearLayout, five LiveCheckBox fields sync1Chk
 * to sync5Chk, and a TextView syncTip. inflate creates the tree and hands its root to bind. bind
 * resolves the six views one by one in declaration order. On the first view it cannot find, it
 * stops, discards the views already found, and throws a NullPointerException naming that id. A
 * binding therefore exists only when all six views are present.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveCheckBox;

public final class DialogSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveCheckBox sync1Chk;

  @NonNull
  public final LiveCheckBox sync2Chk;

  @NonNull
  public final LiveCheckBox sync3Chk;

  @NonNull
  public final LiveCheckBox sync4Chk;

  @NonNull
  public final LiveCheckBox sync5Chk;

  @NonNull
  public final TextView syncTip;

  private DialogSyncBinding(@NonNull LinearLayout rootView, @NonNull LiveCheckBox sync1Chk,
      @NonNull LiveCheckBox sync2Chk, @NonNull LiveCheckBox sync3Chk,
      @NonNull LiveCheckBox sync4Chk, @NonNull LiveCheckBox sync5Chk,
      @NonNull TextView syncTip) {
    this.rootView = rootView;
    this.sync1Chk = sync1Chk;
    this.sync2Chk = sync2Chk;
    this.sync3Chk = sync3Chk;
    this.sync4Chk = sync4Chk;
    this.sync5Chk = sync5Chk;
    this.syncTip = syncTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_sync, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure message names the failing view. For example, if
    // sync1Chk and sync2Chk resolve but sync3Chk does not, id is R.id.sync3Chk, and sync4Chk,
    // sync5Chk and syncTip are never searched for.
    int id;
    missingId: {
      id = R.id.sync1Chk;
      LiveCheckBox sync1Chk = ViewBindings.findChildViewById(rootView, id);
      if (sync1Chk == null) {
        break missingId;
      }

      id = R.id.sync2Chk;
      LiveCheckBox sync2Chk = ViewBindings.findChildViewById(rootView, id);
      if (sync2Chk == null) {
        break missingId;
      }

      id = R.id.sync3Chk;
      LiveCheckBox sync3Chk = ViewBindings.findChildViewById(rootView, id);
      if (sync3Chk == null) {
        break missingId;
      }

      id = R.id.sync4Chk;
      LiveCheckBox sync4Chk = ViewBindings.findChildViewById(rootView, id);
      if (sync4Chk == null) {
        break missingId;
      }

      id = R.id.sync5Chk;
      LiveCheckBox sync5Chk = ViewBindings.findChildViewById(rootView, id);
      if (sync5Chk == null) {
        break missingId;
      }

      // syncTip is checked last, so a layout missing both a checkbox and the tip reports the
      // checkbox.
      id = R.id.syncTip;
      TextView syncTip = ViewBindings.findChildViewById(rootView, id);
      if (syncTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSyncBinding((LinearLayout) rootView, sync1Chk, sync2Chk, sync3Chk, sync4Chk,
          sync5Chk, syncTip);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
