/*
 * Back-press callback, enabled from construction, that routes every dispatched back press to the
 * fragment's handleBack.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final BaseMainFragment fragment;

    public BackPressCallback(BaseMainFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.handleBack();
    }

}
