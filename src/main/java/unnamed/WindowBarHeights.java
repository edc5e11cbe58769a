/*
 * Computes pixel offsets from the decor view's visible display frame, measured against the real
 * display height or against a given screen height.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowBarHeights {
    public static final WindowBarHeights instance;

    static {
        instance = new WindowBarHeights();
    }

    public final int getNavigationBarHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // A real height of 2400 with a frame bottom of 2256 gives 144.
        return displayMetrics.heightPixels - rect.bottom;
    }

    public final int getContentTopOffset(Window window, int screenHeight) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        // Top 80, bottom 2300 and screenHeight 2256 give 80 + 44 = 124; a bottom at or below
        // screenHeight adds nothing.
        return top + (bottom > screenHeight ? bottom - screenHeight : 0);
    }
}
