package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs keyed asynchronous tasks for one owner (binding 8893, one per lookup). While a task is
 * pending under a key, another task with that key is refused. Callbacks run on the main thread,
 * and only for tasks that were not cancelled by {@link #cancelAll()}.
 */
public class TaskRunner3 {
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                handler.post(command);
            }
        }
    };

    private final Map<Object, ListenableFuture> pending = new HashMap<>();

    public static TaskRunner3 getInstance(InjectorContext injector) {
        return ServiceLocator2.getService(0, 8893, injector);
    }

    public static TaskRunner3 of(InjectorContext injector) {
        return getInstance(injector);
    }

    public static TaskRunner3 get(InjectorContext injector) {
        return getInstance(injector);
    }

    /**
     * Runs task (a callable that starts the work and answers its future) under key, unless key is
     * pending; the task is not called then. A task that fails to start fails the callback.
     */
    public synchronized boolean runTask(Object key, java.util.concurrent.Callable task, FutureCallback callback) {
        if (pending.containsKey(key)) {
            return false;
        }
        ListenableFuture future;
        try {
            future = (ListenableFuture) task.call();
        } catch (Exception e) {
            future = Futures.immediateFailedFuture(e);
        }
        return execute(key, future, callback);
    }

    /** Tracks a started task's future under key, as runTask does. */
    public boolean addTask(Object key, ListenableFuture future, FutureCallback callback) {
        return runTask(key, future, callback);
    }

    public boolean submitFuture(Object key, ListenableFuture future, FutureCallback callback) {
        return addTask(key, future, callback);
    }

    /** Tracks a started request's future (keyed by itself) until cancelPendingRequests. */
    public boolean fetch(ListenableFuture future, FutureCallback callback) {
        return execute(future, future, callback);
    }

    public boolean enqueue(ListenableFuture future, FutureCallback callback) {
        return fetch(future, callback);
    }

    /** Runs task (see runTask), keyed by itself. */
    public boolean submit(java.util.concurrent.Callable task, FutureCallback callback) {
        return runTask(task, task, callback);
    }

    public void cancelPendingRequests() {
        cancelAll();
    }

    public boolean submit(Object key, java.util.concurrent.Callable task, FutureCallback callback) {
        return runTask(key, task, callback);
    }

    /** Tracks an already started task's future under key, as execute does. */
    public boolean runTask(Object key, ListenableFuture future, FutureCallback callback) {
        return execute(key, future, callback);
    }

    public boolean add(Object key, ListenableFuture future, FutureCallback callback) {
        return execute(key, future, callback);
    }

    public boolean submit(Object key, ListenableFuture future, FutureCallback callback) {
        return execute(key, future, callback);
    }

    public boolean load(Object key, ListenableFuture future, FutureCallback callback) {
        return execute(key, future, callback);
    }

    /** Starts tracking future under key; returns false (and drops the task) if key is pending. */
    public synchronized boolean execute(final Object key, final ListenableFuture future, final FutureCallback callback) {
        if (pending.containsKey(key)) {
            return false;
        }
        pending.put(key, future);
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (finish(key, future) && callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (finish(key, future) && callback != null) {
                    callback.onFailure(t);
                }
            }
        }, MAIN_THREAD);
        return true;
    }

    /** Tracks future under key (see execute); the callback hears it on the main thread, where executor runs too. */
    public boolean submitRequest(Object key, Executor executor, ListenableFuture future, FutureCallback callback) {
        return execute(key, future, callback);
    }

    /** Cancels the task pending under key, if any; its callback will not run. */
    public void cancelRequest(Object key) {
        ListenableFuture future;
        synchronized (this) {
            future = pending.remove(key);
        }
        if (future != null) {
            future.cancel(true);
        }
    }

    public boolean startTask(Object key, ListenableFuture future, FutureCallback callback) {
        return execute(key, future, callback);
    }

    public void cancelTask(Object key) {
        cancelRequest(key);
    }

    /** Cancels every pending task; none of their callbacks will run. */
    public synchronized void cancelAll() {
        // Forget the tasks first: cancelling completes each future, and its callback must find no task.
        java.util.List<ListenableFuture> cancelled = new java.util.ArrayList<>(pending.values());
        pending.clear();
        for (ListenableFuture future : cancelled) {
            future.cancel(true);
        }
    }

    private synchronized boolean finish(Object key, ListenableFuture future) {
        if (pending.get(key) != future) {
            return false;
        }
        pending.remove(key);
        return true;
    }
}
