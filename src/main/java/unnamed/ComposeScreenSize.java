/*
 * Turns a view's context into a screen size with density. It prefers the current window metrics of
 * the nearest Activity, InputMethodService or Application found by unwrapping the context. When no
 * such host is found, it falls back to the configuration's dp screen size.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.View;

public final class ComposeScreenSize {
	public static final ScreenSizeInfo toComposeSize(View view) {
		Configuration configuration;
		ScreenDensity density;
		Context context = view.getContext();
		Context hostContext = findHostContext(context);
		if (hostContext != null) {
			WindowMetricsInfo activeArea = MetricsCalculators.Companion.getOrCreate().computeCurrentWindowMetrics(hostContext);
			// width in the high 32 bits, height in the low 32 bits
			ScreenSizeInfo composeSize = ScreenSizeInfo.Companion.fromPixelSize(PixelSize.fromPacked(((long) activeArea.getBounds().width() << 32) | (((long) activeArea.getBounds().height()) & 0xFFFFFFFFL)), DensityFactory.fromContext(hostContext));
			return composeSize;
		}
		configuration = context.getResources().getConfiguration();
		density = DensityFactory.fromContext(context);
		return ScreenSizeInfo.Companion.fromDpSize(DpSizes.of(DpValue.of(configuration.screenWidthDp), DpValue.of(configuration.screenHeightDp)), density);
	}

	public static final Context findHostContext(Context startContext) {
		Context context = startContext;
		// Returns null once the chain reaches a context that is not a ContextWrapper, or a wrapper
		// whose base is null.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity || context instanceof InputMethodService || context instanceof Application) {
				return context;
			}
			Context base = ((ContextWrapper) context).getBaseContext();
			if (base == null) {
				return null;
			}
			context = base;
		}
		return null;
	}
}
