/*
 * A clickable round swatch for one colour. The constructor fills an oval drawable with the colour
 * and shows or hides the checkmark. It then makes the whole frame its own click listener, which
 * reports the colour the swatch was built with. setChecked can later move the mark without
 * rebuilding the view.
 */
package com.renvavel.livecolor.colorpicker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renvavel.utils.databinding.ViewColorPickerSwatchBinding;

/** One colour of the {@link ColorPickerPalette}: a round swatch, with a mark when selected. */
public class ColorPickerSwatch extends FrameLayout implements View.OnClickListener {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final int color;
    private final OnColorSelectedListener listener;
    private final ViewColorPickerSwatchBinding binding;

    public ColorPickerSwatch(Context context, int color, boolean checked, OnColorSelectedListener listener) {
        super(context);
        this.color = color;
        this.listener = listener;
        // The two-argument inflate puts the layout's views directly inside this FrameLayout.
        binding = ViewColorPickerSwatchBinding.inflate(LayoutInflater.from(context), this);
        GradientDrawable circle = new GradientDrawable();
        // An OVAL GradientDrawable filled with one colour gives the round look at whatever size
        // the image view has.
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        binding.colorPickerSwatch.setImageDrawable(circle);
        setChecked(checked);
        setOnClickListener(this);
    }

    public void setChecked(boolean checked) {
        // GONE rather than INVISIBLE, so a hidden checkmark takes no layout space.
        binding.colorPickerCheckmark.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // With no listener, a click does nothing.
        if (listener != null) {
            listener.onColorSelected(color);
        }
    }
}
