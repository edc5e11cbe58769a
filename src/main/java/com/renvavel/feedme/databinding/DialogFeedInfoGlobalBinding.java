/*
 * Binds the views of the dialog_feed_info_global layout to typed fields, following the same
 * inflate-then-bind path as DialogFeedInfoBinding. It requires eleven children under a ScrollView
 * root: three included dividers wrapped in CommonDividerBinding and eight included rows wrapped in
 * DialogFeedInfoItemBinding. All eleven ids are also bound by DialogFeedInfoBinding, which
 * additionally binds notification and sync rows, a notification divider and nine plain widgets.
 * bind checks the ids in a fixed order and creates an instance only when all are found; otherwise
 * it throws NullPointerException naming the first missing id.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class DialogFeedInfoGlobalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Wraps the included divider rather than holding the view itself; openInBrowserDivider and
   * showImgAltDivider work the same way.
   */
  @NonNull
  public final CommonDividerBinding decodeHtmlDivider;

  /**
   * Each row binding was bound on that row's own root, so rows that share child ids such as
   * titleView stay separate.
   */
  @NonNull
  public final DialogFeedInfoItemBinding decodeHtmlLayout;

  @NonNull
  public final DialogFeedInfoItemBinding imageALayout;

  @NonNull
  public final DialogFeedInfoItemBinding layoutLayout;

  @NonNull
  public final DialogFeedInfoItemBinding mobilizerLayout;

  @NonNull
  public final CommonDividerBinding openInBrowserDivider;

  @NonNull
  public final DialogFeedInfoItemBinding openInBrowserLayout;

  @NonNull
  public final CommonDividerBinding showImgAltDivider;

  @NonNull
  public final DialogFeedInfoItemBinding showImgAltLayout;

  @NonNull
  public final DialogFeedInfoItemBinding webALayout;

  @NonNull
  public final DialogFeedInfoItemBinding webBLayout;

  /**
   * Private; reached only from bind, after every lookup has passed.
   */
  private DialogFeedInfoGlobalBinding(@NonNull ScrollView rootView,
      @NonNull CommonDividerBinding decodeHtmlDivider,
      @NonNull DialogFeedInfoItemBinding decodeHtmlLayout,
      @NonNull DialogFeedInfoItemBinding imageALayout,
      @NonNull DialogFeedInfoItemBinding layoutLayout,
      @NonNull DialogFeedInfoItemBinding mobilizerLayout,
      @NonNull CommonDividerBinding openInBrowserDivider,
      @NonNull DialogFeedInfoItemBinding openInBrowserLayout,
      @NonNull CommonDividerBinding showImgAltDivider,
      @NonNull DialogFeedInfoItemBinding showImgAltLayout, @NonNull DialogFeedInfoItemBinding webALayout,
      @NonNull DialogFeedInfoItemBinding webBLayout) {
    this.rootView = rootView;
    this.decodeHtmlDivider = decodeHtmlDivider;
    this.decodeHtmlLayout = decodeHtmlLayout;
    this.imageALayout = imageALayout;
    this.layoutLayout = layoutLayout;
    this.mobilizerLayout = mobilizerLayout;
    this.openInBrowserDivider = openInBrowserDivider;
    this.openInBrowserLayout = openInBrowserLayout;
    this.showImgAltDivider = showImgAltDivider;
    this.showImgAltLayout = showImgAltLayout;
    this.webALayout = webALayout;
    this.webBLayout = webBLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedInfoGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater never attaches here, so the root is added at most once, by addView, and only
   * when attachToParent is true; a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static DialogFeedInfoGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feed_info_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedInfoGlobalBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still identifies the failing view.
    int id;
    // Breaking out of this block is the only route to the throw below; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.decodeHtmlDivider;
      View decodeHtmlDivider = ViewBindings.findChildViewById(rootView, id);
      if (decodeHtmlDivider == null) {
        break missingId;
      }
      CommonDividerBinding binding_decodeHtmlDivider = CommonDividerBinding.bind(decodeHtmlDivider);

      id = R.id.decodeHtmlLayout;
      View decodeHtmlLayout = ViewBindings.findChildViewById(rootView, id);
      if (decodeHtmlLayout == null) {
        break missingId;
      }
      // A row whose own children are incomplete makes DialogFeedInfoItemBinding.bind throw here,
      // before the later ids are looked up.
      DialogFeedInfoItemBinding binding_decodeHtmlLayout = DialogFeedInfoItemBinding.bind(decodeHtmlLayout);

      id = R.id.imageALayout;
      View imageALayout = ViewBindings.findChildViewById(rootView, id);
      if (imageALayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_imageALayout = DialogFeedInfoItemBinding.bind(imageALayout);

      id = R.id.layoutLayout;
      View layoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_layoutLayout = DialogFeedInfoItemBinding.bind(layoutLayout);

      id = R.id.mobilizerLayout;
      View mobilizerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobilizerLayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_mobilizerLayout = DialogFeedInfoItemBinding.bind(mobilizerLayout);

      id = R.id.openInBrowserDivider;
      View openInBrowserDivider = ViewBindings.findChildViewById(rootView, id);
      if (openInBrowserDivider == null) {
        break missingId;
      }
      CommonDividerBinding binding_openInBrowserDivider = CommonDividerBinding.bind(openInBrowserDivider);

      id = R.id.openInBrowserLayout;
      View openInBrowserLayout = ViewBindings.findChildViewById(rootView, id);
      if (openInBrowserLayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_openInBrowserLayout = DialogFeedInfoItemBinding.bind(openInBrowserLayout);

      id = R.id.showImgAltDivider;
      View showImgAltDivider = ViewBindings.findChildViewById(rootView, id);
      if (showImgAltDivider == null) {
        break missingId;
      }
      CommonDividerBinding binding_showImgAltDivider = CommonDividerBinding.bind(showImgAltDivider);

      id = R.id.showImgAltLayout;
      View showImgAltLayout = ViewBindings.findChildViewById(rootView, id);
      if (showImgAltLayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_showImgAltLayout = DialogFeedInfoItemBinding.bind(showImgAltLayout);

      id = R.id.webALayout;
      View webALayout = ViewBindings.findChildViewById(rootView, id);
      if (webALayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_webALayout = DialogFeedInfoItemBinding.bind(webALayout);

      id = R.id.webBLayout;
      View webBLayout = ViewBindings.findChildViewById(rootView, id);
      if (webBLayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_webBLayout = DialogFeedInfoItemBinding.bind(webBLayout);

      // The cast needs a ScrollView root and fails with ClassCastException otherwise, even when
      // every child id was found.
      return new DialogFeedInfoGlobalBinding((ScrollView) rootView, binding_decodeHtmlDivider,
          binding_decodeHtmlLayout, binding_imageALayout, binding_layoutLayout, binding_mobilizerLayout,
          binding_openInBrowserDivider, binding_openInBrowserLayout, binding_showImgAltDivider,
          binding_showImgAltLayout, binding_webALayout, binding_webBLayout);
    }
    // Example: if decodeHtmlDivider and decodeHtmlLayout are found but R.id.imageALayout is not,
    // id still equals R.id.imageALayout here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
