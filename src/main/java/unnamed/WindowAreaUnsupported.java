/*
 * Window area controller for a device with no window areas. The info flow offers a single empty
 * list, and both register and unregister report an IllegalStateException to the callback's onError
 * rather than throwing it.
 */
package unnamed;

import android.app.Activity;
import android.os.Binder;

import java.util.List;
import java.util.concurrent.Executor;

public final class WindowAreaUnsupported extends WindowAreaController {
    @Override
    public Flow<List<WindowAreaInfo>> getWindowAreaInfo() {
        return FlowUtils.just(CollectionUtil.emptyList());
    }

    @Override
    public void registerWindowAreaCallback(Binder token, Activity activity, Executor executor, WindowAreaSessionCallback callback) {
        callback.onError(new IllegalStateException("There are no WindowAreas"));
    }

    @Override
    public void unregisterWindowAreaCallback(Binder token, Activity activity, Executor executor, WindowAreaPresentationSessionCallback callback) {
        callback.onError(new IllegalStateException("There are no WindowAreas"));
    }
}
