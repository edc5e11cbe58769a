/*
 * Turns the color-picker dialog layout into typed view references so callers can use the views
 * without looking them up by ID. Either inflate overload builds the tree from
 * R.layout.dialog_color_picker and passes its root to bind. bind looks up fourteen child views by
 * ID and hands them, with the root, to the private constructor. The resulting object stores those
 * views in final fields, and getRoot returns the root LinearLayout.
 */
package com.renvavel.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvavel.livecolor.colorpicker.ColorPickerPalette;
import com.renvavel.livecolor.view.LiveEditText;
import com.renvavel.livecolor.view.LiveTextView;
import com.renvavel.utils.R;

public final class DialogColorPickerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final SeekBar blue;

    @androidx.annotation.NonNull
    public final LiveTextView blueValue;

    @androidx.annotation.NonNull
    public final ImageView error;

    @androidx.annotation.NonNull
    public final SeekBar green;

    @androidx.annotation.NonNull
    public final LiveTextView greenValue;

    @androidx.annotation.NonNull
    public final LiveEditText hex;

    @androidx.annotation.NonNull
    public final ViewPager pager;

    @androidx.annotation.NonNull
    public final ColorPickerPalette palette;

    @androidx.annotation.NonNull
    public final View preview;

    @androidx.annotation.NonNull
    public final SeekBar red;

    @androidx.annotation.NonNull
    public final LiveTextView redValue;

    @androidx.annotation.NonNull
    public final LinearLayout rgb;

    @androidx.annotation.NonNull
    public final LiveTextView tab1;

    @androidx.annotation.NonNull
    public final LiveTextView tab2;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field here is ever null.
     */
    private DialogColorPickerBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull SeekBar blue, @androidx.annotation.NonNull LiveTextView blueValue,
            @androidx.annotation.NonNull ImageView error, @androidx.annotation.NonNull SeekBar green,
            @androidx.annotation.NonNull LiveTextView greenValue, @androidx.annotation.NonNull LiveEditText hex,
            @androidx.annotation.NonNull ViewPager pager, @androidx.annotation.NonNull ColorPickerPalette palette,
            @androidx.annotation.NonNull View preview, @androidx.annotation.NonNull SeekBar red,
            @androidx.annotation.NonNull LiveTextView redValue, @androidx.annotation.NonNull LinearLayout rgb,
            @androidx.annotation.NonNull LiveTextView tab1, @androidx.annotation.NonNull LiveTextView tab2) {
        this.rootView = rootView;
        this.blue = blue;
        this.blueValue = blueValue;
        this.error = error;
        this.green = green;
        this.greenValue = greenValue;
        this.hex = hex;
        this.pager = pager;
        this.palette = palette;
        this.preview = preview;
        this.red = red;
        this.redValue = redValue;
        this.rgb = rgb;
        this.tab1 = tab1;
        this.tab2 = tab2;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogColorPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no layout params from any
        // container and is attached to nothing.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogColorPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes this call return the layout's own root rather
        // than the parent, which is the view bind must receive. The parent still supplies layout
        // params when it is non-null. Attaching is then done by hand, so attachToParent true
        // requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogColorPickerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block stops at the first failed lookup. Because id is assigned before each
        // lookup, it still holds the ID that failed once control leaves the block. Lookups run in
        // a fixed order, so when several views are absent, the first one in this order is the one
        // reported.
        missingId: {
            id = R.id.blue;
            SeekBar blue = ViewBindings.findChildViewById(rootView, id);
            if (blue == null) {
                break missingId;
            }

            id = R.id.blue_value;
            LiveTextView blueValue = ViewBindings.findChildViewById(rootView, id);
            if (blueValue == null) {
                break missingId;
            }

            id = R.id.error;
            ImageView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.green;
            SeekBar green = ViewBindings.findChildViewById(rootView, id);
            if (green == null) {
                break missingId;
            }

            id = R.id.green_value;
            LiveTextView greenValue = ViewBindings.findChildViewById(rootView, id);
            if (greenValue == null) {
                break missingId;
            }

            id = R.id.hex;
            LiveEditText hex = ViewBindings.findChildViewById(rootView, id);
            if (hex == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.palette;
            ColorPickerPalette palette = ViewBindings.findChildViewById(rootView, id);
            if (palette == null) {
                break missingId;
            }

            id = R.id.preview;
            View preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.red;
            SeekBar red = ViewBindings.findChildViewById(rootView, id);
            if (red == null) {
                break missingId;
            }

            id = R.id.red_value;
            LiveTextView redValue = ViewBindings.findChildViewById(rootView, id);
            if (redValue == null) {
                break missingId;
            }

            id = R.id.rgb;
            LinearLayout rgb = ViewBindings.findChildViewById(rootView, id);
            if (rgb == null) {
                break missingId;
            }

            id = R.id.tab_1;
            LiveTextView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab_2;
            LiveTextView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so binding a view of any other type throws
            // ClassCastException even if all fourteen children are present.
            return new DialogColorPickerBinding((LinearLayout) rootView, blue, blueValue, error, green, greenValue,
                    hex, pager, palette, preview, red, redValue, rgb, tab1, tab2);
        }
        // getResourceName yields the full "package:type/entry" form. For example, if only the hex
        // view is absent, id still equals R.id.hex, and the exception message ends with that
        // entry's name under id/hex.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
