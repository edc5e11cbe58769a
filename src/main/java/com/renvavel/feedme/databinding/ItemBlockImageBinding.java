/*
 * Binds the image-block list item layout to typed fields: two image views, two text views and the
 * root ConstraintLayout itself, exposed both as the root and as item. inflate creates the view
 * unattached and passes it to bind, which looks up the four child views in order and throws with
 * the resource name of the first one missing.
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

public final class ItemBlockImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final AppCompatTextView urlText;

  private ItemBlockImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteImage, @NonNull AppCompatTextView descText,
      @NonNull ConstraintLayout item, @NonNull AppCompatImageView picImage,
      @NonNull AppCompatTextView urlText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.descText = descText;
    this.item = item;
    this.picImage = picImage;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item's own root; attachToParent true then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_block_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left with id holding the first missing view's id; lookups after it are
    // skipped.
    missingId: {
      id = R.id.deleteImage;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.descText;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // item has no lookup of its own: it is the root itself, so it cannot be missing and always
      // refers to the same object as rootView.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.picImage;
      AppCompatImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.urlText;
      AppCompatTextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      // The root cast appears twice, once for rootView and once as item, so both fields hold one
      // ConstraintLayout.
      return new ItemBlockImageBinding((ConstraintLayout) rootView, deleteImage, descText, item,
          picImage, urlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the view that failed the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
