/*
 * Forwards broadcast fetch results to a LiveVideoBroadcastManager. When called on the main thread,
 * data and errors are re-posted through a Handler from ServiceLocator2 as DataPostTask or
 * ErrorPostTask; on other threads the manager is called directly.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

public final class MainThreadListener implements DrawerResultCallback {
    public final LiveVideoBroadcastManager helper;

    public MainThreadListener(LiveVideoBroadcastManager liveVideoBroadcastManager) {
        this.helper = liveVideoBroadcastManager;
    }

    @Override
    public final void onData(Object obj) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ((Handler) ServiceLocator2.getService(1, 8264, this.helper.injector)).post(new DataPostTask(this, obj));
        } else {
            LiveVideoBroadcastManager.handleFetchResult(this.helper, obj);
        }
    }

    @Override
    public final void onError(String str) {
        // The unknown-status event is posted on the calling thread before the result handling is
        // dispatched.
        if (this.helper.stateListener != null) {
            this.helper.stateListener.post(new BroadcastStatusEvent(GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ((Handler) ServiceLocator2.getService(1, 8264, this.helper.injector)).post(new ErrorPostTask(this));
        } else {
            // A null result stands in for the failed fetch.
            LiveVideoBroadcastManager.applyFetchResult(this.helper, null);
        }
    }
}
