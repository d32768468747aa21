/*
 * Declares an interval worker that refreshes emergency-push configuration. isEnabled and
 * getConstraints both read the GatekeeperStore from mobileConfigLazy, getRunPolicy and
 * getIntervalMs together ask for hourly interval scheduling, and getWorkerProvider gives out a
 * provider wrapping this instance. doWork first hands the emergency-push object to an
 * EmergencyPushSetup fetched through workerState, then asks that same object to update its
 * configs.
 */
package app.feed;

public final class MobileConfigEmergencyPushWorker implements ConditionalWorker, ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "com.facebook.mobileconfig.init.MobileConfigEmergencyPushConditionalWorker";
    public final LazyProvider2 emergencyPushLazy;
    public final LazyProvider2 mobileConfigLazy;
    public ScopedProvider2 workerState;

    public MobileConfigEmergencyPushWorker(InjectorContext injectorContext) {
        this.workerState = new ScopedProvider2(1, injectorContext);
        this.mobileConfigLazy = ProviderFactory.getLazy(41690, injectorContext);
        this.emergencyPushLazy = ProviderFactory.getLazy(16650, injectorContext);
    }

    @Override
    public final LazyProvider2 getWorkerProvider() {
        return new WorkerLazyProvider(this);
    }

    @Override
    public final WorkerConstraints getConstraints() {
        WorkerConstraintsBuilder builder = new WorkerConstraintsBuilder();
        WorkerConstraintsBuilder.add(builder, LoginRequirement.LOGGED_IN);
        WorkerConstraintsBuilder.add(builder, NetworkRequirement.CONNECTED);
        WorkerConstraintsBuilder.add(builder, BatteryRequirement.NOT_LOW);
        // The worker is foreground-only by default; when this flag is true it may also run in the
        // background. The login, network and battery constraints apply either way.
        WorkerConstraintsBuilder.add(builder, !((GatekeeperStore) this.mobileConfigLazy.get()).getBoolean(288935334912358L) ? AppStateRequirement.FOREGROUND : AppStateRequirement.FOREGROUND_OR_BACKGROUND);
        return builder.build();
    }

    @Override
    public final WorkerSchedule getRunPolicy() {
        return WorkerSchedule.INTERVAL;
    }

    @Override
    public final boolean doWork(WorkerRunContext runContext) {
        ConsistencyLoggingFlags consistencyLoggingFlags = (ConsistencyLoggingFlags) this.emergencyPushLazy.get();
        ((EmergencyPushSetup) ServiceLocator2.get(0, 41600, this.workerState)).prepare(consistencyLoggingFlags);
        // Runs only after EmergencyPushSetup.prepare has been given this same object just above.
        consistencyLoggingFlags.updateEmergencyPushConfigs();
        // Always reports success; an exception from either call is not caught here.
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return ((GatekeeperStore) this.mobileConfigLazy.get()).getBoolean(2306131944548671847L);
    }

    @Override
    public final String getName() {
        return "MobileConfigEmergencyPushConditionalWorker";
    }

    @Override
    public final long getIntervalMs() {
        // 3,600,000 ms = 60 × 60 × 1000, so one hour between runs.
        return 3600000L;
    }
}
