/*
 * Builds a solid-filled rounded-rectangle drawable in a given color with the same corner radius at
 * every corner, drawn inset by the same amount on all four sides. For example, radius 8 and inset
 * 4 give a shape drawn 4 px inside each edge with 8 px corners.
 */
package com.renvavel.utils;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

public class ShapeUtils {

    public static Drawable createRoundRectShapeWithInset(int color, int radius, int inset) {
        // RoundRectShape takes eight values, an x and y radius for each of the four corners, so
        // every value gets the same radius.
        float[] outerRadius = new float[8];
        for (int i = 0; i < outerRadius.length; i++) {
            outerRadius[i] = radius;
        }
        int margin = inset;
        RectF inset2 = new RectF(margin, margin, margin, margin);
        // Null inner rectangle and inner radii make the shape fully filled with no cut-out.
        ShapeDrawable rr = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
        rr.getPaint().setColor(color);
        rr.getPaint().setStyle(Paint.Style.FILL);
        // main drawable
        InsetDrawable mainDrawable = new InsetDrawable(rr, inset);
        return mainDrawable;
    }

}
