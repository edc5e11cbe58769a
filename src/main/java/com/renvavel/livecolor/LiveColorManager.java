package com.renvavel.livecolor;

import android.view.View;

import com.renvavel.utils.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.lang.ref.WeakReference;

/**
 * Views register a callback for a colour role; the callback runs at once with the current colour
 * and again at each change while the view lives. The view keeps its callback and the list holds
 * both only weakly, so a closed screen's views can go.
 */
public class LiveColorManager {

    private static final class Entry {
        final String key;
        final WeakReference<View> view;
        final WeakReference<AccentColorCallback> callback;

        Entry(String key, View view, AccentColorCallback callback) {
            this.key = key;
            this.view = new WeakReference<>(view);
            this.callback = new WeakReference<>(callback);
        }
    }

    private static final List<Entry> entries = new ArrayList<>();

    public static void register(String key, View view, AccentColorCallback callback) {
        view.setTag(R.id.liveColorCallback, callback);
        synchronized (entries) {
            entries.add(new Entry(key, view, callback));
        }
        callback.onColorChanged(LiveColor.toString(LiveColor.getAccentColor()));
    }

    static void notifyChanged(String key, int color) {
        List<AccentColorCallback> callbacks = new ArrayList<>();
        synchronized (entries) {
            for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
                Entry e = it.next();
                AccentColorCallback callback = e.callback.get();
                if (e.view.get() == null || callback == null) {
                    it.remove();
                } else if (e.key.equals(key)) {
                    callbacks.add(callback);
                }
            }
        }
        String value = LiveColor.toString(color);
        for (AccentColorCallback callback : callbacks) {
            callback.onColorChanged(value);
        }
    }
}
