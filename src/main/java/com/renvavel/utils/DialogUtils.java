/*
 * Finds the FragmentActivity behind a context that may be wrapped, and shows a dialog through it
 * unless that activity is finishing. Every named variant ends in one of the two show overloads. A
 * composable body is first wrapped in a ContentDialog.
 */
package com.renvavel.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows dialogs and dialog fragments from any context of an activity.
 */
public class DialogUtils {

    public static void show(Context context, DialogFragment dialog) {
        FragmentActivity activity = findActivity(context);
        // A dialog fragment needs the activity's fragment manager. With no activity, or one that
        // is finishing, the request is logged and dropped instead of being shown.
        if (activity == null || activity.isFinishing()) {
            LogUtils.warn("no activity to show " + dialog.getClass().getSimpleName());
            return;
        }
        // The class's full name is the fragment tag, so two dialogs of the same class share a tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
    }

    public static void show(Context context, Dialog dialog) {
        FragmentActivity activity = findActivity(context);
        // Unlike the fragment overload, a null activity does not stop a plain Dialog; only a
        // finishing one does.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        dialog.show();
    }

    public static void showDialog(Context context, DialogFragment dialog) {
        show(context, dialog);
    }

    public static void showDialog(Context context, Dialog dialog) {
        show(context, dialog);
    }

    /** [show] under the name the subscription screen calls, for its composable dialogs. */
    public static void showCompose(Context context, DialogFragment dialog) {
        show(context, dialog);
    }

    /** The colour picker (unnamed.ColorPickerDialog). */
    public static void showColorPicker(Context context, Dialog picker) {
        show(context, picker);
    }

    /** A dialog whose body is the composable content. */
    public static void showDialog(Context context, unnamed.DialogContent content) {
        show(context, new unnamed.ContentDialog(content));
    }

    /** The activity a context belongs to, or null. */
    public static FragmentActivity findActivity(Context context) {
        // Unwraps ContextWrapper layers one base context at a time until a FragmentActivity turns
        // up. A base that is not a ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
