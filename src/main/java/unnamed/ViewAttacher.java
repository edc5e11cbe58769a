/*
 * Places a view into a parent group and sets its visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAttacher {
    public void attachView(ViewGroup parent, View view);

    public void setVisibility(int visibility);
}
