/*
 * Wraps the inflated browser_activity layout so callers reach its fragment container without
 * looking it up. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * container by id, fails at once if it is absent, and keeps the root and the container in final
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

/**
 * Binds browser_activity: a FrameLayout root holding the container of the browser's fragment.
 */
public final class BrowserActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private BrowserActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, and the view is added by hand after
    // that. When attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserActivityBinding bind(@NonNull View rootView) {
    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.fragment_container_view);
    if (fragmentContainerView == null) {
      // The resource name is built only for the message. A missing container throws instead of
      // yielding a binding with a null field.
      String missingId = rootView.getResources().getResourceName(R.id.fragment_container_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a FrameLayout; any other root fails here with a
    // ClassCastException.
    return new BrowserActivityBinding((FrameLayout) rootView, fragmentContainerView);
  }
}
