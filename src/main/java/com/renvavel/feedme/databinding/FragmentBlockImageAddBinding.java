/*
 * Holds typed references to the views of the fragment_block_image_add layout: an add button, a
 * regular-expression switch with its label, a message text, a regular-expression edit field and a
 * URL text. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required child by id and constructs the binding only when all six are present, so a caller
 * never receives an instance with a null field.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.livecolor.view.LiveEditText;
import com.renvavel.livecolor.view.LiveSwitch;

public final class FragmentBlockImageAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final LiveSwitch enableRegExSwitch;

  @NonNull
  public final AppCompatTextView enableRegExText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LiveEditText regExEdit;

  @NonNull
  public final AppCompatTextView urlText;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * declared non-null.
   */
  private FragmentBlockImageAddBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addBtn,
      @NonNull LiveSwitch enableRegExSwitch, @NonNull AppCompatTextView enableRegExText,
      @NonNull AppCompatTextView messageText, @NonNull LiveEditText regExEdit,
      @NonNull AppCompatTextView urlText) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.enableRegExSwitch = enableRegExSwitch;
    this.enableRegExText = enableRegExText;
    this.messageText = messageText;
    this.regExEdit = regExEdit;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_block_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockImageAddBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still holding the id just searched, so the
    // exception below names the first missing view, checked in the order addBtn through urlText.
    missingId: {
      id = R.id.addBtn;
      AppCompatTextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.enableRegExSwitch;
      LiveSwitch enableRegExSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableRegExSwitch == null) {
        break missingId;
      }

      id = R.id.enableRegExText;
      AppCompatTextView enableRegExText = ViewBindings.findChildViewById(rootView, id);
      if (enableRegExText == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.regExEdit;
      LiveEditText regExEdit = ViewBindings.findChildViewById(rootView, id);
      if (regExEdit == null) {
        break missingId;
      }

      id = R.id.urlText;
      AppCompatTextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBlockImageAddBinding((ConstraintLayout) rootView, addBtn, enableRegExSwitch,
          enableRegExText, messageText, regExEdit, urlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
