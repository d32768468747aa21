package app.feed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Waits for background results. */
public final class TaskResults {
    private TaskResults() {}

    /** The task's result; its failure is thrown as the task threw it. */
    public static Object awaitResult(Future<?> task) throws Throwable {
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }
}
