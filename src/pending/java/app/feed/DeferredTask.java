/*
 * Holds a task's context, id, name and tag, fixed at construction, plus snapshot, options and
 * description, which start null and may be assigned later. execute copies the current values into
 * an ExecuteTask and hands it to the context's executor. Reassigning a field after execute
 * therefore does not change the task already submitted.
 */
package app.feed;

public final class DeferredTask
        implements TaskHandle {
  public final MlkitContext context;
  public final long taskId;
  public final String name;
  public final String tag;
  public TaskSnapshot snapshot;
  public TaskOptions options;
  public String description;

  public DeferredTask(MlkitContext context, long taskId, String name, String tag) {
    this.context = context;
    this.taskId = taskId;
    this.name = name;
    this.tag = tag;
    this.snapshot = null;
    this.options = null;
    this.description = null;
  }

  public final void execute() {
    MlkitContext ctx = context;
    String taskName = name;
    String taskTag = tag;
    long id = taskId;
    TaskSnapshot taskSnapshot = snapshot;
    TaskOptions taskOptions = options;
    String taskDescription = description;
    ctx.executor.execute(new ExecuteTask(ctx, taskSnapshot, id, taskName, taskTag, taskDescription, taskOptions));
  }
}
