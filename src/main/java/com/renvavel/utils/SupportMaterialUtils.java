/*
 * View styling helpers that keep an API-level check beside each call: elevation and end margin in
 * dp through dip2px on core.du, ripple-style backgrounds resolved from the theme, enabled and
 * disabled image tints chosen by LiveTheme night mode, and seek bar coloring. Each method works on
 * the passed view alone.
 */
package com.renvavel.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;

import com.renvavel.feedme.core.Core;
import com.renvavel.livecolor.LiveTheme;

public class SupportMaterialUtils {

    public static void setElevation(View view, int dp, Core core) {
        // Below Lollipop, or with a null view, elevation is left unchanged.
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setElevation(core.du.dip2px(dp));
        }
    }

    public static void setMarginEnd(ViewGroup viewGroup, int dp, Core core) {
        if (viewGroup != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The cast requires MarginLayoutParams; other layout params throw ClassCastException,
            // and missing params throw NullPointerException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
            params.setMarginEnd(core.du.dip2px(dp));
        }
    }

    public static void setBackground(Context context, View view, int id) {
        setBackground(context, view, android.R.attr.selectableItemBackground, id);
    }

    public static void setBackgroundBorderless(Context context, View view, int id) {
        setBackground(context, view, android.R.attr.selectableItemBackgroundBorderless, id);
    }

    /**
     * On Lollipop and later the theme attribute androidId is resolved to a drawable; older
     * releases use the fallback drawable resource id instead.
     */
    private static void setBackground(Context context, View view, int androidId, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int[] attrs = new int[] { androidId };
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
            view.setBackground(typedArray.getDrawable(0));
        } else {
            view.setBackgroundResource(id);
        }
    }

    /**
     * color needs at least four color resource ids: [0] night disabled, [1] day disabled, [2]
     * night enabled, [3] day enabled.
     */
    public static void setImageTintList(ImageView iv, Resources res, int[] color) {
        // Disabled comes first because ColorStateList uses the first matching state set, and the
        // empty set matches every state.
        int[][] states = new int[][] {
          new int[] { -android.R.attr.state_enabled}, // disabled
          new int[] {}  // enabled
        };

        int[] colors = new int[] {
          res.getColor(LiveTheme.isNightMode() ? color[0] : color[1]),
                res.getColor(LiveTheme.isNightMode() ? color[2] : color[3]),
        };
        ColorStateList list = new ColorStateList(states, colors);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv.setImageTintList(list);
        } else {
            // Older releases lack setImageTintList, so the current drawable is wrapped with the
            // tint and set back.
            iv.setImageDrawable(tintDrawable(iv.getDrawable(), list));
        }
    }

    private static Drawable tintDrawable(Drawable drawable, ColorStateList color) {
        // Wrapping lets DrawableCompat apply a tint list on releases without native drawable
        // tinting.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Only progress and secondaryProgress layers of a LayerDrawable are colored, so the track
     * background keeps its color; a non-layered progress drawable is left alone.
     */
    public static void updateSeekBarColor(SeekBar seekBar, int color) {
        if (seekBar.getProgressDrawable() instanceof LayerDrawable) {
            LayerDrawable layerDrawable = ((LayerDrawable) seekBar.getProgressDrawable());
            final int N = layerDrawable.getNumberOfLayers();
            for (int layerIndex = 0; layerIndex < N; layerIndex++) {
                int id = layerDrawable.getId(layerIndex);
                //get two important layers
                switch (id) {
                    case android.R.id.progress : {
                        // SRC_ATOP keeps the layer's own shape and alpha and replaces only its
                        // color.
                        layerDrawable.getDrawable(layerIndex).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        break;
                    }
                    case android.R.id.secondaryProgress : {
                        layerDrawable.getDrawable(layerIndex).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        break;
                    }
                    default : {
                        break;
                    }
                }
            }
        }
        // getThumb exists only from Jelly Bean onward, so the thumb keeps its color on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

}
