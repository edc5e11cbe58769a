/*
 * Binds fragment_states to its one required list view. Both inflate forms go through bind. bind
 * finds the list by id and casts the root to a FrameLayout. If the list is missing, it throws an
 * exception naming the missing id's resource.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.recyclerview.FmRecyclerView;

/**
 * Holds the list of fragment_states (the reading statistics). bind succeeds only if the list
 * exists.
 */
public final class FragmentStatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FmRecyclerView recyclerView;

  private FragmentStatesBinding(@NonNull FrameLayout rootView, @NonNull FmRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that the inflated root, not the parent, is what
    // gets bound. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_states, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out of it to the error path below; success returns from
    // inside it.
    missingId: {
      id = R.id.recyclerView;
      FmRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new FragmentStatesBinding((FrameLayout) rootView, recyclerView);
    }
    // The message names the resource in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
