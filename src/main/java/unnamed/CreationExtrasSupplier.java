/*
 * Zero-argument function producing view-model creation extras: the given producer's result wins,
 * and the activity's default extras are used otherwise.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Supplies view-model creation extras, falling back to the activity's defaults. */
public final class CreationExtrasSupplier extends KotlinLambda<CreationExtras>
        implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final Function0<CreationExtras> extrasProducer;

    public CreationExtrasSupplier(Function0<CreationExtras> extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<CreationExtras> producer = extrasProducer;
        // A null producer, as BaseMainFragment passes, or a null result both fall through to the
        // activity defaults.
        CreationExtras producedExtras = producer == null ? null : producer.invoke();
        if (producedExtras != null) {
            return producedExtras;
        }
        // requireActivity throws IllegalStateException if the fragment is detached when invoked.
        FragmentActivity activity = fragment.requireActivity();
        return activity.getDefaultViewModelCreationExtras();
    }
}
