/*
 * Holds the outcome of an asynchronous operation: one result, error or cancellation, guarded by
 * the lock object. trySetResult or trySetCancelled completes the task once, wakes threads waiting
 * on the lock and runs queued continuations. continueWith and continueWithAsync either queue a
 * continuation or, if the task has already completed, hand it straight to an executor. Static
 * factories return shared completed tasks for null and boolean results.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task2 {
    public static final ExecutorService EXECUTOR_SERVICE = TaskExecutors.INSTANCE.executorService;
    public static final Executor BACKGROUND_EXECUTOR = BackgroundExecutors.INSTANCE.executor;
    public static final Executor DEFAULT_EXECUTOR = TaskExecutors.INSTANCE.defaultExecutor;
    /**
     * Shared completed tasks; forResult returns these for null, true and false instead of
     * allocating new ones.
     */
    public static Task2 NULL_TASK = new Task2((Object) null);
    public static Task2 BOXED_TRUE_TASK = new Task2((Object) true);
    public static Task2 BOXED_FALSE_TASK = new Task2((Object) false);
    /**
     * The boolean constructor does not read its argument and always cancels the task.
     */
    public static Task2 CANCELLED_TASK = new Task2(true);
    public final Object lock = new Object();
    public boolean cancelled;
    public boolean completed;
    /**
     * Pending continuations; the list is set to null once they have run.
     */
    public List continuations = new ArrayList();
    public Exception error;
    public boolean errorObserved;
    public Object result;

    public Task2() {
    }

    public Task2(Object result) {
        trySetResult(result);
    }

    public Task2(boolean cancelled) {
        trySetCancelled();
    }

    /**
     * Called while the task's lock is held, so each continuation's then runs synchronously on the
     * completing thread. A throwing continuation stops the loop, with checked exceptions wrapped
     * in RuntimeException, and the list is then left uncleared.
     */
    public static void runContinuations(Task2 task) {
        synchronized (task.lock) {
            for (Continuation continuation : (List<Continuation>) task.continuations) {
                try {
                    continuation.then(task);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            task.continuations = null;
        }
    }

    /**
     * Chains the callback on DEFAULT_EXECUTOR.
     */
    public final Task2 continueWithCallback(Continuation callback) {
        return continueWith(this, callback, DEFAULT_EXECUTOR);
    }

    /**
     * If the executor rejects the runnable, the returned task is faulted with an ErrorWrapper
     * instead of the caller receiving an exception.
     */
    public static Task2 callAsync(Callable callable, Executor executor) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        try {
            executor.execute(new CallableRunnable(tcs, callable));
        } catch (Exception e) {
            tcs.setError(new ErrorWrapper(e));
        }
        return tcs.task;
    }

    public final boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            // Reads through getError, so calling isFaulted also marks an existing error as
            // observed.
            z = getError() != null;
        }
        return z;
    }

    public final Exception getError() {
        Exception exception;
        synchronized (this.lock) {
            if (this.error != null) {
                // Only a non-null error is marked as observed.
                this.errorObserved = true;
            }
            exception = this.error;
        }
        return exception;
    }

    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            obj = this.result;
        }
        return obj;
    }

    public final boolean isCancelled() {
        boolean z;
        synchronized (this.lock) {
            z = this.cancelled;
        }
        return z;
    }

    /**
     * The first completion wins: later calls return false and leave the state unchanged. The flags
     * are set before notifyAll and before the continuations run, so both see the cancelled state.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            this.lock.notifyAll();
            runContinuations(this);
            return true;
        }
    }

    /**
     * Follows the same protocol as trySetCancelled; a null result is a valid completion.
     */
    public final boolean trySetResult(Object result) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = result;
            this.lock.notifyAll();
            runContinuations(this);
            return true;
        }
    }

    public static Task2 forError(Exception error) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        tcs.setError(error);
        return tcs.task;
    }

    /**
     * forResult(null) returns NULL_TASK and forResult(true) returns BOXED_TRUE_TASK, while
     * forResult("x") builds a new completed task on each call.
     */
    public static Task2 forResult(Object value) {
        if (value == null) {
            return NULL_TASK;
        }
        if (value instanceof Boolean) {
            if (((Boolean) value).booleanValue()) {
                return BOXED_TRUE_TASK;
            }
            return BOXED_FALSE_TASK;
        }
        TaskCompletionSource tcs = new TaskCompletionSource();
        tcs.setResult(value);
        return tcs.task;
    }

    /**
     * The completed check and the queueing happen under the same lock, so completion cannot slip
     * in between them; the inner synchronized is reentrant and adds nothing. A task that has
     * already finished runs the continuation through the executor, and a rejected execute faults
     * the returned task.
     */
    public static final Task2 continueWithAsync(Task2 task, final Continuation continuation, Executor executor) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        boolean completed;
        synchronized (task.lock) {
            synchronized (task.lock) {
                completed = task.completed;
            }
            if (!completed) {
                task.continuations.add(new AsyncChainedContinuation(task, tcs, continuation, executor));
            }
        }
        if (completed) {
            try {
                executor.execute(new AsyncContinuationRunnable(tcs, continuation, task));
            } catch (Exception e) {
                tcs.setError(new ErrorWrapper(e));
            }
        }
        return tcs.task;
    }

    /**
     * Same flow as continueWithAsync, but uses the ChainedContinuation and ContinuationRunnable
     * pair.
     */
    public static final Task2 continueWith(Task2 task, final Continuation continuation, Executor executor) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        boolean completed;
        synchronized (task.lock) {
            synchronized (task.lock) {
                completed = task.completed;
            }
            if (!completed) {
                task.continuations.add(new ChainedContinuation(task, tcs, continuation, executor));
            }
        }
        if (completed) {
            try {
                executor.execute(new ContinuationRunnable(tcs, continuation, task));
            } catch (Exception e) {
                tcs.setError(new ErrorWrapper(e));
            }
        }
        return tcs.task;
    }
}
