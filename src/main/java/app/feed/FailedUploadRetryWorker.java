/*
 * Registers the failed-upload retry job with the worker scheduler as an on-demand job that needs
 * only a network connection. The job counts as enabled only while the shared RetryTimeState
 * reports a retry due. Its provider supplies the worker that does the work.
 */
package app.feed;

public final class FailedUploadRetryWorker implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "com.facebook.photos.upload.retry.FailedUploadRetryConditionalWorkerInfo";
    public static final WorkerConstraints CONSTRAINTS;
    static {
        WorkerConstraintsBuilder builder = new WorkerConstraintsBuilder();
        WorkerConstraintsBuilder.addConstraint(builder, NetworkRequirement.CONNECTED);
        CONSTRAINTS = builder.build();
    }
    public ScopedProvider2 injector;
    public final LazyProvider2 taskQueue;
    @Override
    public final LazyProvider2 getWorkerProvider() {
        return this.taskQueue;
    }
    @Override
    public final long getIntervalMs() {
        // An on-demand job has no interval, so callers must check getRunPolicy first; asking for
        // the interval throws.
        throw new UnsupportedOperationException();
    }
    @Override
    public final WorkerConstraints getConstraints() {
        return CONSTRAINTS;
    }
    @Override
    public final WorkerSchedule getRunPolicy() {
        return WorkerSchedule.ON_DEMAND;
    }
    @Override
    public final boolean isEnabled() {
        // The state is read on every call, so the answer follows the current retry state rather
        // than a value fixed at construction.
        return ((RetryTimeState) ServiceLocator2.get(0, 25340, this.injector)).isRetryDue();
    }
    @Override
    public final String getName() {
        return "FailedUploadRetryTask";
    }
    public FailedUploadRetryWorker(InjectorContext context) {
        this.injector = new ScopedProvider2(1, context);
        this.taskQueue = ProviderFactory.create(25337, context);
    }
}
