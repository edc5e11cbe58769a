/*
 * Wraps the example_keyguard layout, binding no child views and keeping only its LinearLayout
 * root. inflate builds the tree, and bind wraps it without any ID lookups.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvavel.feedme.R;

public final class ExampleKeyguardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExampleKeyguardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleKeyguardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleKeyguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.example_keyguard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleKeyguardBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only case rejected before the
    // cast; a root that is not a LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExampleKeyguardBinding((LinearLayout) rootView);
  }
}
