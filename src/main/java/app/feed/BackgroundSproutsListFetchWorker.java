/*
 * Describes a periodic background job to the worker scheduler. It names the job, hands out the
 * provider of the worker that does the work, and asks for one run per 86,400,000 ms (24 hours).
 * The job may run only while the app is in the background and online, a user is logged in, and the
 * battery is not low. The constraint set is built once and shared by every instance.
 */
package app.feed;

public final class BackgroundSproutsListFetchWorker implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "com.facebook.composer.inlinesprouts.ranking.BackgroundSproutsListFetchWorker$BackgroundSproutsListFetchWorkerInfo";
    public static final WorkerConstraints CONSTRAINTS;
    static {
        WorkerConstraintsBuilder builder = new WorkerConstraintsBuilder();
        WorkerConstraintsBuilder.addConstraint(builder, AppStateRequirement.BACKGROUND);
        WorkerConstraintsBuilder.addConstraint(builder, NetworkRequirement.CONNECTED);
        WorkerConstraintsBuilder.addConstraint(builder, LoginRequirement.LOGGED_IN);
        WorkerConstraintsBuilder.addConstraint(builder, BatteryRequirement.NOT_LOW);
        // All four requirements go into one builder, so a run needs every one of them to hold at
        // the same time.
        CONSTRAINTS = builder.build();
    }
    public final LazyProvider2 taskQueue;
    @Override
    public final LazyProvider2 getWorkerProvider() {
        return this.taskQueue;
    }
    @Override
    public final WorkerConstraints getConstraints() {
        return CONSTRAINTS;
    }
    @Override
    public final WorkerSchedule getRunPolicy() {
        return WorkerSchedule.INTERVAL;
    }
    @Override
    public final String getName() {
        return "BackgroundSproutsListFetchWorker";
    }
    @Override
    public final long getIntervalMs() {
        return 86400000L;
    }
    @Override
    public final boolean isEnabled() {
        return true;
    }
    public BackgroundSproutsListFetchWorker(InjectorContext context) {
        // getWorkerProvider returns this same provider on every call.
        this.taskQueue = ProviderFactory.create(25336, context);
    }
}
