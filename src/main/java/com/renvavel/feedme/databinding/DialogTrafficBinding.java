/*
 * Holds typed references to the seven switch views of the dialog_traffic layout, so callers need
 * no repeated ID lookups. The views come either from inflating that layout through inflate, which
 * hands the new tree to bind, or from passing an existing tree straight to bind. bind looks up
 * each switch by ID in a fixed order and builds the object only when all of them are found;
 * otherwise it throws, naming the first absent ID. Instances hold no state beyond these final
 * references, fixed at construction.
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

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveSwitch;

public final class DialogTrafficBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it must be a LinearLayout, since bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveSwitch switchAutoSyncWifi;

  @NonNull
  public final LiveSwitch switchDownloadFontWhenRead;

  @NonNull
  public final LiveSwitch switchDownloadImageWhenRead;

  @NonNull
  public final LiveSwitch switchDownloadImageWhenSync;

  @NonNull
  public final LiveSwitch switchDownloadWebWhenRead;

  @NonNull
  public final LiveSwitch switchDownloadWebWhenSync;

  @NonNull
  public final LiveSwitch switchSyncInstant;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private DialogTrafficBinding(@NonNull LinearLayout rootView,
      @NonNull LiveSwitch switchAutoSyncWifi, @NonNull LiveSwitch switchDownloadFontWhenRead,
      @NonNull LiveSwitch switchDownloadImageWhenRead,
      @NonNull LiveSwitch switchDownloadImageWhenSync,
      @NonNull LiveSwitch switchDownloadWebWhenRead,
      @NonNull LiveSwitch switchDownloadWebWhenSync, @NonNull LiveSwitch switchSyncInstant) {
    this.rootView = rootView;
    this.switchAutoSyncWifi = switchAutoSyncWifi;
    this.switchDownloadFontWhenRead = switchDownloadFontWhenRead;
    this.switchDownloadImageWhenRead = switchDownloadImageWhenRead;
    this.switchDownloadImageWhenSync = switchDownloadImageWhenSync;
    this.switchDownloadWebWhenRead = switchDownloadWebWhenRead;
    this.switchDownloadWebWhenSync = switchDownloadWebWhenSync;
    this.switchSyncInstant = switchSyncInstant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the next step; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrafficBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID that was not found; with several missing, the first one in this order is
    // reported.
    missingId: {
      id = R.id.switchAutoSyncWifi;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that ID.
      LiveSwitch switchAutoSyncWifi = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSyncWifi == null) {
        break missingId;
      }

      id = R.id.switchDownloadFontWhenRead;
      LiveSwitch switchDownloadFontWhenRead = ViewBindings.findChildViewById(rootView, id);
      if (switchDownloadFontWhenRead == null) {
        break missingId;
      }

      id = R.id.switchDownloadImageWhenRead;
      LiveSwitch switchDownloadImageWhenRead = ViewBindings.findChildViewById(rootView, id);
      if (switchDownloadImageWhenRead == null) {
        break missingId;
      }

      id = R.id.switchDownloadImageWhenSync;
      LiveSwitch switchDownloadImageWhenSync = ViewBindings.findChildViewById(rootView, id);
      if (switchDownloadImageWhenSync == null) {
        break missingId;
      }

      id = R.id.switchDownloadWebWhenRead;
      LiveSwitch switchDownloadWebWhenRead = ViewBindings.findChildViewById(rootView, id);
      if (switchDownloadWebWhenRead == null) {
        break missingId;
      }

      id = R.id.switchDownloadWebWhenSync;
      LiveSwitch switchDownloadWebWhenSync = ViewBindings.findChildViewById(rootView, id);
      if (switchDownloadWebWhenSync == null) {
        break missingId;
      }

      id = R.id.switchSyncInstant;
      LiveSwitch switchSyncInstant = ViewBindings.findChildViewById(rootView, id);
      if (switchSyncInstant == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogTrafficBinding((LinearLayout) rootView, switchAutoSyncWifi,
          switchDownloadFontWhenRead, switchDownloadImageWhenRead, switchDownloadImageWhenSync,
          switchDownloadWebWhenRead, switchDownloadWebWhenSync, switchSyncInstant);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
