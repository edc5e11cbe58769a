/*
 * Binds the launcher-icon maker dialog: a LinearLayout root holding ten child views. These are
 * three LiveSeekBars (rSeekView, gSeekView, bSeekView), three mask ImageViews, iconView, the
 * nameView EditText, colorLayout and the shapeLayout ScrollView. inflate expands
 * R.layout.dialog_custom_launcher_icon_maker and passes the root to bind. bind resolves all ten by
 * ID and throws, naming the first ID it cannot find, so every field of a built binding is set.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveSeekBar;

public final class DialogCustomLauncherIconMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised spelling of its resource ID R.id.SquareMaskView; the two names
   * must match for the lookup in bind to resolve.
   */
  @NonNull
  public final ImageView SquareMaskView;

  @NonNull
  public final LiveSeekBar bSeekView;

  /**
   * A LinearLayout nested inside the root; it is looked up as a child, not taken from the root, so
   * it must carry its own colorLayout ID.
   */
  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LiveSeekBar gSeekView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText nameView;

  @NonNull
  public final LiveSeekBar rSeekView;

  @NonNull
  public final ImageView roundMaskView;

  @NonNull
  public final ImageView roundedSquareMaskView;

  /**
   * A ScrollView nested below the LinearLayout root; its type must match the layout, or assigning
   * the lookup result fails at run time.
   */
  @NonNull
  public final ScrollView shapeLayout;

  private DialogCustomLauncherIconMakerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView SquareMaskView, @NonNull LiveSeekBar bSeekView,
      @NonNull LinearLayout colorLayout, @NonNull LiveSeekBar gSeekView,
      @NonNull ImageView iconView, @NonNull EditText nameView, @NonNull LiveSeekBar rSeekView,
      @NonNull ImageView roundMaskView, @NonNull ImageView roundedSquareMaskView,
      @NonNull ScrollView shapeLayout) {
    this.rootView = rootView;
    this.SquareMaskView = SquareMaskView;
    this.bSeekView = bSeekView;
    this.colorLayout = colorLayout;
    this.gSeekView = gSeekView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.rSeekView = rSeekView;
    this.roundMaskView = roundMaskView;
    this.roundedSquareMaskView = roundedSquareMaskView;
    this.shapeLayout = shapeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLauncherIconMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLauncherIconMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachment is false during inflation and done by addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_launcher_icon_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLauncherIconMakerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The ten lookups run in the order shown and stop at the first miss. If colorLayout is absent,
    // SquareMaskView and bSeekView are found first, the error names colorLayout, and the seven
    // later views are never searched.
    missingId: {
      id = R.id.SquareMaskView;
      ImageView SquareMaskView = ViewBindings.findChildViewById(rootView, id);
      if (SquareMaskView == null) {
        break missingId;
      }

      id = R.id.bSeekView;
      // The seek bars are looked up out of name order (b, then g, then r) because lookups follow
      // the alphabetical order of the IDs. Reordering them changes only which absent view is
      // reported first.
      LiveSeekBar bSeekView = ViewBindings.findChildViewById(rootView, id);
      if (bSeekView == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.gSeekView;
      LiveSeekBar gSeekView = ViewBindings.findChildViewById(rootView, id);
      if (gSeekView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameView;
      EditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.rSeekView;
      LiveSeekBar rSeekView = ViewBindings.findChildViewById(rootView, id);
      if (rSeekView == null) {
        break missingId;
      }

      id = R.id.roundMaskView;
      ImageView roundMaskView = ViewBindings.findChildViewById(rootView, id);
      if (roundMaskView == null) {
        break missingId;
      }

      id = R.id.roundedSquareMaskView;
      ImageView roundedSquareMaskView = ViewBindings.findChildViewById(rootView, id);
      if (roundedSquareMaskView == null) {
        break missingId;
      }

      id = R.id.shapeLayout;
      ScrollView shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast still throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new DialogCustomLauncherIconMakerBinding((LinearLayout) rootView, SquareMaskView,
          bSeekView, colorLayout, gSeekView, iconView, nameView, rSeekView, roundMaskView,
          roundedSquareMaskView, shapeLayout);
    }
    // getResourceName maps the int ID left by the failing lookup to its full name, so the message
    // points at exactly one view, for example one ending in id/roundMaskView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
