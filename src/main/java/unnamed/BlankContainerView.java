/*
 * A y39 view whose dispatchDraw and dispatchGetDisplayList overrides are empty, so it draws no
 * children itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class BlankContainerView extends y39 {
    public static final int MAX_SIZE = 8;

    public BlankContainerView(Context context) {
        super(context);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
