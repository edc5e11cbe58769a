/*
 * A link span that draws its text in a fixed colour with no underline, keeping URLSpan's click
 * handling.
 */
package com.renvavel.utils;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.URLSpan;

public class CustomURLSpan extends URLSpan {

    private int color;

    public CustomURLSpan(int color, String url) {
        super(url);
        this.color = color;
    }

    /**
     * The colour is not read from the parcel, so it is passed in separately.
     */
    public CustomURLSpan(int color, Parcel src) {
        super(src);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

}
