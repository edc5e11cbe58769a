/*
 * Produces a new mxi on every get() from a Context and a tv6, each pulled from its own nfn
 * provider; create and newInstance are static shortcuts for building the factory or the mxi
 * directly.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentFactory implements hma<mxi> {
    public final nfn<Context> contextProvider;
    public final nfn<tv6> dependencyProvider;

    public ContextComponentFactory(nfn<Context> contextProvider, nfn<tv6> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextComponentFactory create(nfn<Context> contextProvider, nfn<tv6> dependencyProvider) {
        return new ContextComponentFactory(contextProvider, dependencyProvider);
    }

    public static mxi newInstance(Context context, Object dependency) {
        // The dependency arrives as Object and is cast to tv6, so any other type fails here with
        // ClassCastException.
        return new mxi(context, (tv6) dependency);
    }

    @Override
    public mxi get() {
        return ContextComponentFactory.newInstance(this.contextProvider.get(), this.dependencyProvider.get());
    }
}
