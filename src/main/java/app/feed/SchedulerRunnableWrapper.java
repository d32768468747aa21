/*
 * Runs the wrapped task and catches any Throwable it throws, Errors included. The failure is
 * wrapped in an Exception and passed to ErrorLogger with the videolite-scheduler tag, so it is
 * logged here instead of escaping to the executor.
 */
package app.feed;

public final class SchedulerRunnableWrapper implements Runnable {
    public final Runnable task;
    public final ErrorHandler4 errorHandler;

    public SchedulerRunnableWrapper(Runnable task, ErrorHandler4 errorHandler) {
        this.task = task;
        this.errorHandler = errorHandler;
    }

    public final void run() {
        try {
            this.task.run();
        } catch (Throwable t) {
            ErrorHandler4 errorHandler = this.errorHandler;
            ErrorLogger.logError(errorHandler, "videolite-scheduler", "uncaught exception", new Exception(t));
        }
    }
}
