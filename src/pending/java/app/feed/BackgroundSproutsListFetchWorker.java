package app.feed;

/**
 * Interval task that runs every 86400000 ms (24 hours). It runs only while the app is in the
 * background, connected, logged in and not on low battery.
 */
public final class BackgroundSproutsListFetchWorker implements WorkerInfo {
    public static final String __redex_internal_original_name = "com.facebook.composer.inlinesprouts.ranking.BackgroundSproutsListFetchWorker$BackgroundSproutsListFetchWorkerInfo";
    public static final TaskConstraints CONSTRAINTS;
    static {
        TaskConstraintsBuilder builder = new TaskConstraintsBuilder();
        TaskConstraintsBuilder.addConstraint(builder, ProcessState.BACKGROUND);
        TaskConstraintsBuilder.addConstraint(builder, NetworkState.CONNECTED);
        TaskConstraintsBuilder.addConstraint(builder, LoginState.LOGGED_IN);
        TaskConstraintsBuilder.addConstraint(builder, BatteryState.NOT_LOW);
        CONSTRAINTS = builder.build();
    }
    public final LazyProvider2 taskQueue;
    @Override
    public final LazyProvider2 getTaskQueue() {
        return this.taskQueue;
    }
    @Override
    public final TaskConstraints getConstraints() {
        return CONSTRAINTS;
    }
    @Override
    public final TaskRunType getRunType() {
        return TaskRunType.INTERVAL;
    }
    @Override
    public final String getTaskName() {
        return "BackgroundSproutsListFetchWorker";
    }
    @Override
    public final long getIntervalMs() {
        return 86400000L;
    }
    @Override
    public final boolean canRunNow() {
        // There is no gate beyond the constraints above.
        return true;
    }
    public BackgroundSproutsListFetchWorker(InjectorContext context) {
        this.taskQueue = ProviderFactory.create(25336, context);
    }
}
