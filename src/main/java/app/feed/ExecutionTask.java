/*
 * Loads a native library by name as a future task on the given executor, and lets a caller attach
 * a callback that hears whether the load returned or threw. setName must come before submit,
 * because submit reads the name only once.
 */
package app.feed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Loads the native library of the given name on an executor of a priority; the outcome goes to a callback. */
public final class ExecutionTask {
    public final ExecutorPriority priority;
    public final Executor executor;
    public String name;

    public ExecutionTask(ExecutorPriority priority, Executor executor) {
        this.priority = priority;
        this.executor = executor;
    }

    public ExecutionTask setName(String name) {
        this.name = name;
        return this;
    }

    public Submitted submit() {
        // The name is copied before the task is built, so a later setName does not change a load
        // already submitted; a null name makes the load throw, and the future fails.
        String library = name;
        ListenableFutureTask<Boolean> task = ListenableFutureTask.create(() -> {
            System.loadLibrary(library);
            return Boolean.TRUE;
        });
        executor.execute(task);
        return new Submitted(task);
    }

    /** The submitted load. */
    public static final class Submitted {
        public final ListenableFuture<Boolean> future;

        Submitted(ListenableFuture<Boolean> future) {
            this.future = future;
        }

        public void addCallback(ExecutorService callbackExecutor, FutureCallback callback) {
            // With no callback executor given, the callback runs on the thread that completes the
            // future, or at once if it is already done.
            Futures.addCallback(future, callback, callbackExecutor == null ? MoreExecutors.directExecutor() : callbackExecutor);
        }
    }
}
