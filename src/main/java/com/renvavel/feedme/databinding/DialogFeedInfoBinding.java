/*
 * Binds the views of the dialog_feed_info layout to typed fields, so callers reach them without
 * repeated id lookups. inflate builds the view tree from R.layout.dialog_feed_info and passes its
 * root to bind. bind looks up each required id under that root in a fixed order, wraps each
 * included row in CommonDividerBinding or DialogFeedInfoItemBinding, and only then calls the
 * private constructor. Because the constructor runs only after every lookup succeeds, any instance
 * holds a full set of non-null views. The first id that cannot be found ends the lookup with a
 * NullPointerException naming that id, and the root must be a ScrollView.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.lib.view.EditTextWithDelete;
import com.renvavel.livecolor.view.LiveSwitch;

public final class DialogFeedInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; typed as ScrollView because bind casts the layout root to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView batchExportImageBtn;

  /**
   * Holds the binding wrapped around an included divider, not the divider view itself;
   * notificationDivider, openInBrowserDivider and showImgAltDivider work the same way.
   */
  @NonNull
  public final CommonDividerBinding decodeHtmlDivider;

  /**
   * Each DialogFeedInfoItemBinding field is one included row, bound by
   * DialogFeedInfoItemBinding.bind on that row's own root, so its titleView, valueView and other
   * children belong to that row alone even though every row uses the same child ids.
   */
  @NonNull
  public final DialogFeedInfoItemBinding decodeHtmlLayout;

  @NonNull
  public final ImageView faviconView;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final TextView feedView;

  @NonNull
  public final TextView filterDesc;

  @NonNull
  public final EditTextWithDelete filterEdit;

  @NonNull
  public final LiveSwitch filterSwitch;

  @NonNull
  public final DialogFeedInfoItemBinding imageALayout;

  @NonNull
  public final DialogFeedInfoItemBinding layoutLayout;

  @NonNull
  public final DialogFeedInfoItemBinding mobilizerLayout;

  @NonNull
  public final CommonDividerBinding notificationDivider;

  @NonNull
  public final DialogFeedInfoItemBinding notificationLayout;

  @NonNull
  public final CommonDividerBinding openInBrowserDivider;

  @NonNull
  public final DialogFeedInfoItemBinding openInBrowserLayout;

  @NonNull
  public final ImageView reloadFaviconBtn;

  /**
   * Declared only as View, so any widget class found under this id passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View reloadFaviconMask;

  @NonNull
  public final CommonDividerBinding showImgAltDivider;

  @NonNull
  public final DialogFeedInfoItemBinding showImgAltLayout;

  @NonNull
  public final DialogFeedInfoItemBinding syncLayout;

  @NonNull
  public final DialogFeedInfoItemBinding webALayout;

  @NonNull
  public final DialogFeedInfoItemBinding webBLayout;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check; it stores references and does no lookups of its own.
   */
  private DialogFeedInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView batchExportImageBtn, @NonNull CommonDividerBinding decodeHtmlDivider,
      @NonNull DialogFeedInfoItemBinding decodeHtmlLayout, @NonNull ImageView faviconView,
      @NonNull LinearLayout feedLayout, @NonNull TextView feedView, @NonNull TextView filterDesc,
      @NonNull EditTextWithDelete filterEdit, @NonNull LiveSwitch filterSwitch,
      @NonNull DialogFeedInfoItemBinding imageALayout,
      @NonNull DialogFeedInfoItemBinding layoutLayout,
      @NonNull DialogFeedInfoItemBinding mobilizerLayout,
      @NonNull CommonDividerBinding notificationDivider,
      @NonNull DialogFeedInfoItemBinding notificationLayout,
      @NonNull CommonDividerBinding openInBrowserDivider,
      @NonNull DialogFeedInfoItemBinding openInBrowserLayout,
      @NonNull ImageView reloadFaviconBtn, @NonNull View reloadFaviconMask,
      @NonNull CommonDividerBinding showImgAltDivider,
      @NonNull DialogFeedInfoItemBinding showImgAltLayout, @NonNull DialogFeedInfoItemBinding syncLayout,
      @NonNull DialogFeedInfoItemBinding webALayout,
      @NonNull DialogFeedInfoItemBinding webBLayout) {
    this.rootView = rootView;
    this.batchExportImageBtn = batchExportImageBtn;
    this.decodeHtmlDivider = decodeHtmlDivider;
    this.decodeHtmlLayout = decodeHtmlLayout;
    this.faviconView = faviconView;
    this.feedLayout = feedLayout;
    this.feedView = feedView;
    this.filterDesc = filterDesc;
    this.filterEdit = filterEdit;
    this.filterSwitch = filterSwitch;
    this.imageALayout = imageALayout;
    this.layoutLayout = layoutLayout;
    this.mobilizerLayout = mobilizerLayout;
    this.notificationDivider = notificationDivider;
    this.notificationLayout = notificationLayout;
    this.openInBrowserDivider = openInBrowserDivider;
    this.openInBrowserLayout = openInBrowserLayout;
    this.reloadFaviconBtn = reloadFaviconBtn;
    this.reloadFaviconMask = reloadFaviconMask;
    this.showImgAltDivider = showImgAltDivider;
    this.showImgAltLayout = showImgAltLayout;
    this.syncLayout = syncLayout;
    this.webALayout = webALayout;
    this.webBLayout = webBLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogFeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only so the root's layout params are computed for it; the
   * attach flag passed there is always false, and attaching is done separately by addView.
   */
  @NonNull
  public static DialogFeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feed_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ScrollView holding all required ids, not
   * only on trees created by inflate.
   */
  @NonNull
  public static DialogFeedInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Every null check breaks out of this block, and falling out of it is the only way to reach
    // the throw below; a complete pass returns from inside. Example: if the first six lookups
    // succeed and R.id.filterEdit is absent, id equals R.id.filterEdit at the break, the exception
    // names that resource, and no later lookup runs.
    missingId: {
      id = R.id.batchExportImageBtn;
      // findChildViewById searches beneath rootView and returns the match cast to the declared
      // type, so a view of another class under this id fails with ClassCastException instead of
      // taking the null branch.
      TextView batchExportImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (batchExportImageBtn == null) {
        break missingId;
      }

      id = R.id.decodeHtmlDivider;
      View decodeHtmlDivider = ViewBindings.findChildViewById(rootView, id);
      if (decodeHtmlDivider == null) {
        break missingId;
      }
      // The included divider is wrapped right after its own null check and before the next lookup,
      // so a missing divider is reported by id here instead of inside CommonDividerBinding.bind.
      CommonDividerBinding binding_decodeHtmlDivider = CommonDividerBinding.bind(decodeHtmlDivider);

      id = R.id.decodeHtmlLayout;
      View decodeHtmlLayout = ViewBindings.findChildViewById(rootView, id);
      if (decodeHtmlLayout == null) {
        break missingId;
      }
      // DialogFeedInfoItemBinding.bind checks the row's own seven child ids and throws its own
      // NullPointerException if one is missing, so a broken row stops this bind before the later
      // ids are tried.
      DialogFeedInfoItemBinding binding_decodeHtmlLayout = DialogFeedInfoItemBinding.bind(decodeHtmlLayout);

      id = R.id.faviconView;
      ImageView faviconView = ViewBindings.findChildViewById(rootView, id);
      if (faviconView == null) {
        break missingId;
      }

      id = R.id.feedLayout;
      LinearLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.feedView;
      TextView feedView = ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }

      id = R.id.filterDesc;
      TextView filterDesc = ViewBindings.findChildViewById(rootView, id);
      if (filterDesc == null) {
        break missingId;
      }

      id = R.id.filterEdit;
      EditTextWithDelete filterEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.filterSwitch;
      LiveSwitch filterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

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

      id = R.id.notificationDivider;
      View notificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationDivider == null) {
        break missingId;
      }
      CommonDividerBinding binding_notificationDivider = CommonDividerBinding.bind(notificationDivider);

      id = R.id.notificationLayout;
      View notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_notificationLayout = DialogFeedInfoItemBinding.bind(notificationLayout);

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

      id = R.id.reloadFaviconBtn;
      ImageView reloadFaviconBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadFaviconBtn == null) {
        break missingId;
      }

      id = R.id.reloadFaviconMask;
      View reloadFaviconMask = ViewBindings.findChildViewById(rootView, id);
      if (reloadFaviconMask == null) {
        break missingId;
      }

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

      id = R.id.syncLayout;
      View syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }
      DialogFeedInfoItemBinding binding_syncLayout = DialogFeedInfoItemBinding.bind(syncLayout);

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

      // Reached only after all 23 lookups succeed; the cast still throws ClassCastException if the
      // layout root is not a ScrollView.
      return new DialogFeedInfoBinding((ScrollView) rootView, batchExportImageBtn,
          binding_decodeHtmlDivider, binding_decodeHtmlLayout, faviconView, feedLayout, feedView,
          filterDesc, filterEdit, filterSwitch, binding_imageALayout, binding_layoutLayout,
          binding_mobilizerLayout, binding_notificationDivider, binding_notificationLayout,
          binding_openInBrowserDivider, binding_openInBrowserLayout, reloadFaviconBtn, reloadFaviconMask,
          binding_showImgAltDivider, binding_showImgAltLayout, binding_syncLayout, binding_webALayout,
          binding_webBLayout);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause; this message
    // is the only place the failing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
