/*
 * Zero-argument function that returns the host activity's ViewModelStore, so view models obtained
 * through it are scoped to the activity rather than this fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/** Supplies the view-model store of the fragment's activity. */
public final class ActivityStoreSupplier extends KotlinLambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when invoked.
        return fragment.requireActivity().getViewModelStore();
    }
}
