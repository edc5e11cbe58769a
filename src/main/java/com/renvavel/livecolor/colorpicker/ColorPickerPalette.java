/*
 * Lays colour swatches out as a table of fixed-width rows in serpentine order: even rows fill left
 * to right and odd rows right to left. setup must run first, since it sets the column count,
 * swatch size and margin, selection listener and description formats that setColors relies on.
 * setColors then rebuilds the whole table. It gives each swatch a description numbered by its
 * reading position and pads the last row with empty placeholders so its cells line up with the
 * full rows above.
 */
package com.renvavel.livecolor.colorpicker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.renvavel.utils.R;

public class ColorPickerPalette extends TableLayout{
    public ColorPickerSwatch.OnColorSelectedListener listener;
    private int swatchSize;
    private int swatchMargin;
    private int columns;
    private String swatchDescription;
    private String selectedSwatchDescription;

    public ColorPickerPalette(Context context) {
        super(context);
    }

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The third argument is the row index: odd rows insert at position 0, so each later child
     * pushes earlier ones right and the row reads in reverse.
     */
    private void addViewToRow(TableRow row, View child, int currentSwatchIndex) {
        if ((currentSwatchIndex % 2) == 0) {
            row.addView(child);
        } else {
            row.addView(child, 0);
        }
    }

    private ImageView createPlaceholder() {
        ImageView placeholder = new ImageView(getContext());

        TableRow.LayoutParams params = new TableRow.LayoutParams(swatchSize, swatchSize);
        params.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
        placeholder.setLayoutParams(params);

        return placeholder;
    }

    private ColorPickerSwatch createSwatch(int color, int selectedColor) {
        ColorPickerSwatch swatch = new ColorPickerSwatch(getContext(), color, color == selectedColor, listener);

        TableRow.LayoutParams params = new TableRow.LayoutParams(swatchSize, swatchSize);
        params.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
        swatch.setLayoutParams(params);

        return swatch;
    }

    private TableRow createRow() {
        TableRow row = new TableRow(getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER);
        return row;
    }

    private void updateContentDescription(int currentRowIndex, int currentSwatchIndex, int occupiedColumnIndex, boolean isSelected, View swatch) {
        // Even rows use the 1-based swatch count; odd rows count back from the row's last cell.
        // With 4 columns, row 1 holds swatches 5 to 8 at occupied indices 0 to 3, giving 8, 7, 6,
        // 5, which matches their left-to-right position after reversal.
        int index = (currentRowIndex % 2 == 0) ? currentSwatchIndex : (((currentRowIndex + 1) * columns) - occupiedColumnIndex);
        swatch.setContentDescription(isSelected ? String.format(selectedSwatchDescription, index) : String.format(swatchDescription, index));
    }

    /**
     * Adds swatches to table in a serpentine format
     */
    public void setColors(int[] colors, int selectedColor) {
        // A null array leaves the current swatches in place; an empty one clears the table and
        // adds no rows.
        if (colors == null) return;

        removeAllViews();
    
        int currentSwatchIndex = 0;
        int currentRowIndex = 0;
        int occupiedColumnIndex = 0;
    
        TableRow row = createRow();
    
        for (int color : colors) {
            currentSwatchIndex++;
    
            ColorPickerSwatch swatch = createSwatch(color, selectedColor);
    
            boolean shouldSetContentDescription = (color == selectedColor);
            updateContentDescription(currentRowIndex, currentSwatchIndex, occupiedColumnIndex, shouldSetContentDescription, swatch);
    
            addViewToRow(row, swatch, currentRowIndex);
    
            occupiedColumnIndex++;
            // A full row is attached and a fresh one started; the row index moves on, flipping the
            // fill direction.
            if (occupiedColumnIndex == columns) {
                addView(row);
                row = createRow();
    
                currentRowIndex++;
                occupiedColumnIndex = 0;
            }
        }
    
        // Placeholders follow the same row parity, so on an odd row they end up on the left.
        if (occupiedColumnIndex > 0) {
            while (occupiedColumnIndex != columns) {
                View placeholder = createPlaceholder();
                addViewToRow(row, placeholder, currentRowIndex);
                occupiedColumnIndex++;
            }
    
            addView(row);
        }
    }

    public void setup(int size, int columns, ColorPickerSwatch.OnColorSelectedListener listener) {
        // Sets the number of columns
        this.columns = columns;

        Resources res = getResources();

        // Only 1 selects the large dimensions; any other value gets the small ones.
        if (size == 1) {
            swatchSize = res.getDimensionPixelSize(R.dimen.color_swatch_large);
            swatchMargin = res.getDimensionPixelSize(R.dimen.color_swatch_margins_large);
        } else {
            swatchSize = res.getDimensionPixelSize(R.dimen.color_swatch_small);
            swatchMargin = res.getDimensionPixelSize(R.dimen.color_swatch_margins_small);
        }

        this.listener = listener;

        swatchDescription = res.getString(R.string.color_swatch_description);
        selectedSwatchDescription = res.getString(R.string.color_swatch_description_selected);

    }
}
