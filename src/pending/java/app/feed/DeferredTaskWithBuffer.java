/*
 * Holds a task's context, id, name and tag, fixed at construction, plus a TaskSettings snapshot
 * and options, which stay null until assigned.
 */
package app.feed;

public final class DeferredTaskWithBuffer implements
        TaskHandle {
  public final MlkitContext context;
  public final long taskId;
  public final String name;
  public final String tag;
  public TaskSettings snapshot;
  public TaskOptions options;

  public DeferredTaskWithBuffer(MlkitContext context, long taskId, String name, String tag) {
    this.context = context;
    this.taskId = taskId;
    this.name = name;
    this.tag = tag;
    this.snapshot = null;
    this.options = null;
  }
}
