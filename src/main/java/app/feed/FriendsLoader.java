package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads the users a promotion's social context names, on a background thread; the listener hears the result on the
 * UI thread. The running load is kept so that it can be cancelled.
 */
public final class FriendsLoader {
    private static final ListeningExecutorService BACKGROUND = MoreExecutors.listeningDecorator(
            Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "friends-loader");
                thread.setDaemon(true);
                return thread;
            }));

    public final InjectorContext injector;
    public final ListeningExecutorService executor;
    public final Executor callbackExecutor;
    public DataCallback listener;
    public CancelableFuture cancelable;

    public FriendsLoader(InjectorContext injector) {
        this.injector = injector;
        this.executor = BACKGROUND;
        Handler uiThread = new Handler(Looper.getMainLooper());
        this.callbackExecutor = uiThread::post;
    }
}
