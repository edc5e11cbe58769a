/*
 * Zero-argument function returning the activity's default view-model factory; the fragment's
 * activity is resolved only when it is invoked.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Supplies the default view-model provider factory of the fragment's activity. */
public final class FactorySupplier extends KotlinLambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached at that moment.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
