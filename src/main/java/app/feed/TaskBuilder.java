package app.feed;

/** Builds a Task: its name, priority, id and the work it runs. */
public final class TaskBuilder {
    public String name;
    public TaskPriority priority = TaskPriority.BACKGROUND;
    public Runnable runnable;
    public int taskId;

    public TaskBuilder setPriority(TaskPriority priority) {
        this.priority = priority;
        return this;
    }

    public TaskBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public Task build() {
        return new Task(this);
    }
}
