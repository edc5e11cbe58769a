/*
 * Wraps the inflated dialog_highlighter_edit_new layout, a ConstraintLayout holding a text input
 * and two rows that each pair an icon, a LiveSwitch and a label. A caller gets an instance from
 * inflate, which builds the layout and hands its root to bind, or from bind alone on a view it
 * already inflated. bind resolves all seven children by id before it calls the private
 * constructor, so a returned instance never holds a null field. The first id that cannot be found
 * aborts construction with an exception naming that resource.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.lib.view.EditTextWithDelete;
import com.renvavel.livecolor.view.LiveSwitch;

public final class DialogHighlighterEditNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithDelete inputEdt;

  @NonNull
  public final AppCompatImageView matchCaseIcon;

  @NonNull
  public final LiveSwitch matchCaseSwitch;

  @NonNull
  public final AppCompatTextView matchCaseText;

  @NonNull
  public final AppCompatImageView navSideIcon;

  @NonNull
  public final LiveSwitch navSideSwitch;

  @NonNull
  public final AppCompatTextView navSideText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogHighlighterEditNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithDelete inputEdt, @NonNull AppCompatImageView matchCaseIcon,
      @NonNull LiveSwitch matchCaseSwitch, @NonNull AppCompatTextView matchCaseText,
      @NonNull AppCompatImageView navSideIcon, @NonNull LiveSwitch navSideSwitch,
      @NonNull AppCompatTextView navSideText) {
    this.rootView = rootView;
    this.inputEdt = inputEdt;
    this.matchCaseIcon = matchCaseIcon;
    this.matchCaseSwitch = matchCaseSwitch;
    this.matchCaseText = matchCaseText;
    this.navSideIcon = navSideIcon;
    this.navSideSwitch = navSideSwitch;
    this.navSideText = navSideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighlighterEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighlighterEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating into the parent would return
    // the parent rather than the layout root that bind expects; passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.dialog_highlighter_edit_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighlighterEditNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.inputEdt;
      // findChildViewById searches beneath rootView and gives null when no view carries this id;
      // the declared local type must match the found view's class, or the assignment throws
      // ClassCastException.
      EditTextWithDelete inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.matchCaseIcon;
      AppCompatImageView matchCaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchCaseIcon == null) {
        break missingId;
      }

      id = R.id.matchCaseSwitch;
      LiveSwitch matchCaseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (matchCaseSwitch == null) {
        break missingId;
      }

      id = R.id.matchCaseText;
      AppCompatTextView matchCaseText = ViewBindings.findChildViewById(rootView, id);
      if (matchCaseText == null) {
        break missingId;
      }

      id = R.id.navSideIcon;
      AppCompatImageView navSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (navSideIcon == null) {
        break missingId;
      }

      id = R.id.navSideSwitch;
      LiveSwitch navSideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (navSideSwitch == null) {
        break missingId;
      }

      id = R.id.navSideText;
      AppCompatTextView navSideText = ViewBindings.findChildViewById(rootView, id);
      if (navSideText == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout.
      return new DialogHighlighterEditNewBinding((ConstraintLayout) rootView, inputEdt,
          matchCaseIcon, matchCaseSwitch, matchCaseText, navSideIcon, navSideSwitch, navSideText);
    }
    // id still holds the last value assigned before the break: if inputEdt is found but
    // matchCaseIcon is not, id is R.id.matchCaseIcon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
