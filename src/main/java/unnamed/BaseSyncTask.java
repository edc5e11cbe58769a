/*
 * Base for one sync step. It holds the run's control, the Core, a context and the API wrapper, all
 * set once in the constructor. The run asks shouldFetchStarred or supportsFlag and calls
 * awaitTermination, which here just runs sync(). Both checks return false, and sync() does
 * nothing, until a subclass overrides them.
 */
package unnamed;

import android.content.Context;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.exception.SyncInterruptException;
import com.renvavel.feedme.lib.network.HttpException;
import com.renvavel.feedme.rss.WrapRssApi;

/**
 * One step of a sync run after the unread items (starred items, item pictures and pages): whether
 * the run's kinds of work ask for it, and the work itself, reporting through the run.
 */
public abstract class BaseSyncTask {

    protected SyncControl syncControl;
    protected Core core;
    protected Context context;
    protected WrapRssApi api;

    public BaseSyncTask(SyncControl syncControl, Core core, Context context, WrapRssApi api) {
        this.syncControl = syncControl;
        this.core = core;
        this.context = context;
        this.api = api;
    }

    public SyncControl getSyncOptions() {
        return syncControl;
    }

    public Core getCore() {
        return core;
    }

    public Context getContext() {
        return context;
    }

    public WrapRssApi getApi() {
        return api;
    }

    /** True when the run's kinds of work ([syncStrategy]) ask for starred items from this service. */
    public boolean shouldFetchStarred(int syncStrategy) {
        return false;
    }

    /** True when the run's kinds of work ([flag]) include this step. */
    public boolean supportsFlag(int flag) {
        return false;
    }

    public void sync() throws HttpException, SyncInterruptException {
    }

    /** Does the step and returns once its work has ended. */
    public void awaitTermination() throws HttpException, SyncInterruptException {
        // By default the step's work is sync() itself, run on the calling thread, and any
        // exception it throws passes through.
        sync();
    }

    /**
     * updateProgress and publishProgress both pass the values unchanged to
     * SyncControl.publishProgress.
     */
    public void updateProgress(Object... values) {
        syncControl.publishProgress(values);
    }

    public void publishProgress(Object... values) {
        syncControl.publishProgress(values);
    }
}
