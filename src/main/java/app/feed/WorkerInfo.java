package app.feed;

/**
 * A conditional worker's description as its period in seconds, its trigger, its requirements and
 * the lazy provider of its worker; ConditionalWorkerManager reads it as a ConditionalWorkerInfo.
 */
public interface WorkerInfo extends ConditionalWorkerInfo {
    long getPeriodSeconds();

    WorkerSchedule getTriggerType();

    WorkerConstraints getRequirements();

    LazyProvider2 getDependencies();

    @Override
    default long getIntervalMs() {
        return getPeriodSeconds() * 1000L;
    }

    @Override
    default WorkerSchedule getRunPolicy() {
        return getTriggerType();
    }

    @Override
    default WorkerConstraints getConstraints() {
        return getRequirements();
    }

    @Override
    default LazyProvider2 getWorkerProvider() {
        return getDependencies();
    }
}
