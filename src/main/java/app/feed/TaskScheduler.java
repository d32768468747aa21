package app.feed;

import java.util.concurrent.Executor;

/** Runs tasks off the main thread, one after another (the app's background executor). */
public final class TaskScheduler {
    public final Executor executor;

    public TaskScheduler(InjectorContext injector) {
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
    }

    public void scheduleTask(Runnable task) {
        executor.execute(task);
    }

    /** A task under a name that says what it is for (its thread is named so while it runs). */
    public void scheduleNamedTask(String name, Runnable task) {
        executor.execute(() -> {
            Thread thread = Thread.currentThread();
            String previous = thread.getName();
            thread.setName(name);
            try {
                task.run();
            } finally {
                thread.setName(previous);
            }
        });
    }

    /** Runs a built task under its name; the flag tells whether it may run at once, which here it always does. */
    public static void schedule(TaskScheduler scheduler, Task task, boolean runNow) {
        scheduler.scheduleNamedTask(task.name, task.runnable);
    }
}
