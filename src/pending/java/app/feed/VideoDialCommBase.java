/*
 * Base for cast-device communication that hands work to a listening executor taken from the
 * context's service locator. notifyTasks submits one connect runnable per stored subscription, and
 * dispatchEvent submits one event runnable per entry in mPendingSubscriptions, so each task runs
 * on its own. Subclasses supply connect, disconnect, command sending and listener registration.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public abstract class VideoDialCommBase implements ContextAware {

    public ListeningExecutorService mExecutor;
    public final ChromecastDevice mDeviceListener;
    public final Set mPendingSubscriptions;
    public final Set mSubscriptions;

    public VideoDialCommBase(Context context, ChromecastDevice chromecastDevice) {
        this.mDeviceListener = chromecastDevice;
        this.mPendingSubscriptions = new HashSet();
        this.mSubscriptions = new HashSet();
        this.mExecutor = ExecutorProvider.getExecutor(ServiceLocator2.get(context));
    }

    public final void notifyTasks() {
        for (DialSubscription task : (Set<DialSubscription>) mSubscriptions) {
            this.mExecutor.execute(new DialCommsSubscribeRunnable(this, task));
        }
    }

    public final void dispatchEvent(DialEvent event) {
        // Each listener gets its own runnable carrying the same event object, so the listeners may
        // run concurrently and in whatever order the executor picks.
        for (DialEventListener listener : (Set<DialEventListener>) mPendingSubscriptions) {
            this.mExecutor.execute(new DialCommsEventRunnable(this, listener, event));
        }
    }

    public abstract ListenableFuture connect();

    public abstract ListenableFuture disconnect();

    public abstract ListenableFuture sendCommand(int i);

    public abstract void registerListener(DialListener dialListener);
}
