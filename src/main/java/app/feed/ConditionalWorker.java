package app.feed;

/** The work of a conditional worker; true when it ran to the end. */
public interface ConditionalWorker {
    boolean doWork(WorkerRunContext runContext);
}
