package app.feed;

/** A named piece of work for the TaskScheduler, with its priority and id. */
public final class Task {
    public final String name;
    public final Runnable runnable;
    public final TaskPriority priority;
    public final int taskId;

    public Task(TaskBuilder builder) {
        this.name = builder.name;
        this.runnable = builder.runnable;
        this.priority = builder.priority;
        this.taskId = builder.taskId;
    }
}
