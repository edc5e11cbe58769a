/*
 * Callback receiving a selected View along with an int index.
 */
package unnamed;

import android.view.View;

public interface ViewSelectionListener {
    void onViewSelected(View view, int index);
}
