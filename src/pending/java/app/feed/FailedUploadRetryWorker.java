package app.feed;

/**
 * On-demand task that runs only while the network is connected, and only when the shared retry
 * time state reports that a retry is due.
 */
public final class FailedUploadRetryWorker implements WorkerInfo {
    public static final String __redex_internal_original_name = "com.facebook.photos.upload.retry.FailedUploadRetryConditionalWorkerInfo";
    public static final TaskConstraints CONSTRAINTS;
    static {
        TaskConstraintsBuilder builder = new TaskConstraintsBuilder();
        TaskConstraintsBuilder.addConstraint(builder, NetworkState.CONNECTED);
        CONSTRAINTS = builder.build();
    }
    public ScopedProvider2 injector;
    public final LazyProvider2 taskQueue;
    @Override
    public final LazyProvider2 getTaskQueue() {
        return this.taskQueue;
    }
    @Override
    public final long getIntervalMs() {
        // On-demand tasks have no repeat interval, so asking this worker for one throws.
        throw new UnsupportedOperationException();
    }
    @Override
    public final TaskConstraints getConstraints() {
        return CONSTRAINTS;
    }
    @Override
    public final TaskRunType getRunType() {
        return TaskRunType.ON_DEMAND;
    }
    @Override
    public final boolean canRunNow() {
        return ((RetryTimeState) ServiceLocator2.get(0, 25340, this.injector)).isRetryDue();
    }
    @Override
    public final String getTaskName() {
        return "FailedUploadRetryTask";
    }
    public FailedUploadRetryWorker(InjectorContext context) {
        this.injector = new ScopedProvider2(1, context);
        this.taskQueue = LazyServiceProvider.create(25337, context);
    }
}
