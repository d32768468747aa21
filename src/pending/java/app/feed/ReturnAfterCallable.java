/*
 * Adapts a ThrowingTask to a Callable that runs the task and then returns the DialTrustOwner given
 * at construction; a TaskFailedException from the task propagates, and then no value is returned.
 */
package app.feed;

import java.util.concurrent.Callable;

public final class ReturnAfterCallable implements Callable {
    public final DialTrustOwner result;
    public final ThrowingTask task;

    public ReturnAfterCallable(DialTrustOwner dialTrustOwner, ThrowingTask throwingTask) {
        this.result = dialTrustOwner;
        this.task = throwingTask;
    }

    @Override
    public final Object call() throws TaskFailedException {
        this.task.run();
        return this.result;
    }
}
