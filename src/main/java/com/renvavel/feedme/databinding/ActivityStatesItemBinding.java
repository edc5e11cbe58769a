/*
 * Holds typed references to the activity_states_item layout: a title text, two value texts and an
 * inner LinearLayout named whole, all under a LinearLayout root. The inflate overloads create the
 * layout and pass its root to bind, or a caller can pass an existing root to bind directly. bind
 * looks up each required child by id in a fixed order and throws as soon as one is missing, so
 * every instance it returns has all fields set.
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

public final class ActivityStatesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView value1View;

  @NonNull
  public final TextView value2View;

  @NonNull
  public final LinearLayout whole;

  private ActivityStatesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView value1View, @NonNull TextView value2View,
      @NonNull LinearLayout whole) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.value1View = value1View;
    this.value2View = value2View;
    this.whole = whole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand below, and when attachToParent is true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_states_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatesItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.value1View;
      TextView value1View = ViewBindings.findChildViewById(rootView, id);
      if (value1View == null) {
        break missingId;
      }

      id = R.id.value2View;
      TextView value2View = ViewBindings.findChildViewById(rootView, id);
      if (value2View == null) {
        break missingId;
      }

      id = R.id.whole;
      LinearLayout whole = ViewBindings.findChildViewById(rootView, id);
      if (whole == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityStatesItemBinding((LinearLayout) rootView, titleView, value1View,
          value2View, whole);
    }
    // Reached only through a break, so id names the first lookup that returned null. For example,
    // if titleView exists but value1View does not, the message names value1View and value2View is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
