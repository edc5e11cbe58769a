/*
 * Binds the swatch layout, which is inflated straight into an existing parent. inflate adds the
 * layout's views to the parent and then binds the parent itself, so getRoot returns the caller's
 * container rather than a new view. bind finds the checkmark and the swatch images by ID and fails
 * with the missing view's resource name.
 */
package com.renvavel.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.utils.R;

public final class ViewColorPickerSwatchBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final ImageView colorPickerCheckmark;

    @androidx.annotation.NonNull
    public final ImageView colorPickerSwatch;

    private ViewColorPickerSwatchBinding(@androidx.annotation.NonNull View rootView,
            @androidx.annotation.NonNull ImageView colorPickerCheckmark,
            @androidx.annotation.NonNull ImageView colorPickerSwatch) {
        this.rootView = rootView;
        this.colorPickerCheckmark = colorPickerCheckmark;
        this.colorPickerSwatch = colorPickerSwatch;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewColorPickerSwatchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.NonNull ViewGroup parent) {
        // The parent is mandatory here, because the layout's views are placed into it and it then
        // serves as the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent and returns that parent. That
        // is why the next line binds the parent rather than using the returned view.
        inflater.inflate(R.layout.view_color_picker_swatch, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ViewColorPickerSwatchBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The lookups run checkmark first, then swatch. id keeps the ID of whichever lookup
        // failed, so only the first absent view is named in the exception.
        missingId: {
            id = R.id.color_picker_checkmark;
            ImageView colorPickerCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerCheckmark == null) {
                break missingId;
            }

            id = R.id.color_picker_swatch;
            ImageView colorPickerSwatch = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerSwatch == null) {
                break missingId;
            }

            return new ViewColorPickerSwatchBinding(rootView, colorPickerCheckmark, colorPickerSwatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
