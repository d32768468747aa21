package app.feed;

/**
 * Describes one conditional worker to ConditionalWorkerManager: its name, the device state it
 * needs, how it is triggered (and its interval), whether it may run now, and the provider of the
 * ConditionalWorker that does the work.
 */
public interface ConditionalWorkerInfo {
    String getName();

    WorkerConstraints getConstraints();

    WorkerSchedule getRunPolicy();

    /** The gap between two runs; asked only of INTERVAL workers. */
    long getIntervalMs();

    boolean isEnabled();

    LazyProvider2 getWorkerProvider();
}
