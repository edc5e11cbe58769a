/*
 * Reads and swaps view tags under integer keys, casting results to the caller's type without
 * checks.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTags {
    public static final SparseArray<WeakHashMap<View, WeakReference<?>>> viewTagMaps = new SparseArray<>();

    /**
     * Stores value under key and returns the previous tag, or null if none was set.
     */
    public static <T> T swapViewTag(View view, T value, int key) {
        Object tag = view.getTag(key);
        view.setTag(key, value);
        return (T) tag;
    }

    public static <T> T getViewTag(View view, int key) {
        return (T) view.getTag(key);
    }
}
