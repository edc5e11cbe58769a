/*
 * Saves and restores the vertical scroll of article WebViews through the core's TmpCursor, keyed
 * by article position.
 */
package com.renvavel.feedme.view.activity;

import android.util.SparseArray;
import android.webkit.WebView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.controller.TmpCursor;

public class RememberArticlePositionUtils {

    public static void store(Core core, SparseArray<WebView> map) {
        TmpCursor tmpCursor = core.getTmpCursor();
        // Only the view at the cursor's current position is saved; if that position has no live
        // view, nothing is stored.
        WebView view = map.get(tmpCursor.getCurosr());
        if (view == null) {
            return;
        }
        tmpCursor.setScroll(view.getScrollY());
        core.saveTmpCursor(tmpCursor);
    }

    public static void restore(Core core, WebView view) {
        // The view must carry an Integer under tag_position, or unboxing fails.
        int position = (Integer) view.getTag(R.id.tag_position);
        TmpCursor tmpCursor = core.getTmpCursor();
        int scroll = tmpCursor.getScrollForId(position);
        // Only a positive stored offset scrolls the view.
        if (scroll > 0) {
            view.scrollTo(0, scroll);
        }
    }
}
