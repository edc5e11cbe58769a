package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Utility class for converting between Density-independent Pixels (dp) and pixels (px).
 */
public class DensityUtils {

    /**
     * Convert dp to pixels
     */
    public static float dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();

        // Example: 16 dp at density 2.0 gives 32 px.
        return dp * displayMetrics.density;
    }


    /**
     * Convert pixels to dp
     */
    public static float pxToDp(Context context, float px) {
        DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();
        // This is the inverse of dpToPx. Example: 48 px at density 3.0 gives 16 dp.
        return px / displayMetrics.density;
    }

}
