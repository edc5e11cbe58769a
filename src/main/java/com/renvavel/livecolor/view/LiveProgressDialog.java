/*
 * Builds, shows and returns a progress dialog that the back key cannot cancel, then tints its
 * spinner once with the accent. It does not register with LiveColorManager, so later accent
 * changes leave an open dialog as it was.
 */
package com.renvavel.livecolor.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import com.renvavel.livecolor.LiveColor;

/** A progress dialog whose spinner takes the accent colour. */
public class LiveProgressDialog extends ProgressDialog {

    public LiveProgressDialog(Context context) {
        super(context);
    }

    public static ProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        LiveProgressDialog dialog = new LiveProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(false);
        dialog.show();
        // The tint comes after show() because the dialog builds its views when first shown, and
        // findViewById finds nothing before that.
        ProgressBar bar = dialog.findViewById(android.R.id.progress);
        // A layout without a bar under android.R.id.progress is left untinted.
        if (bar != null) {
            bar.setIndeterminateTintList(ColorStateList.valueOf(LiveColor.getAccentColor()));
        }
        return dialog;
    }
}
