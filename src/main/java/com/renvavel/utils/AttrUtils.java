/*
 * Reads one resource id from the current theme's attributes.
 */
package com.renvavel.utils;

import android.content.Context;
import android.content.res.TypedArray;

/** Reads attributes of the current theme. */
public class AttrUtils {

    /** The resource the theme gives the attribute at index of styleable, or 0. */
    public static int getResourceId(Context context, int[] styleable, int index) {
        TypedArray a = context.obtainStyledAttributes(styleable);
        // Gives 0 when the theme leaves the attribute unset or sets it to no resource.
        int id = a.getResourceId(index, 0);
        // Recycled before returning, so the TypedArray is released on the normal path.
        a.recycle();
        return id;
    }
}
