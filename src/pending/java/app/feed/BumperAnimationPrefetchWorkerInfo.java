package app.feed;

/**
 * Scheduling description for the bumper animation prefetch worker.
 */
public final class BumperAnimationPrefetchWorkerInfo implements WorkerInfo {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.bumperanimation.prefetch.LivingRoomBumperAnimationPrefetchConditionalWorkerInfo";
    public ScopedProvider2 injector;
    public final LazyProvider2 lazyDependencies;

    @Override
    public final String getName() {
        return "LivingRoomBumperAnimationPrefetchConditionalWorkerInfo";
    }

    @Override
    public final long getPeriodSeconds() {
        // 86400 seconds is 24 hours between periodic runs.
        return 86400;
    }

    @Override
    public final TriggerType getTriggerType() {
        // Besides the period, the worker is triggered by state changes.
        return TriggerType.STATE_CHANGE;
    }

    public BumperAnimationPrefetchWorkerInfo(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.lazyDependencies = ProviderFactory.lazy(33133, injectorContext);
    }

    @Override
    public final boolean isEnabled() {
        // The worker is enabled only while this gatekeeper is on.
        return ((GatekeeperStore) ServiceLocator2.get(1, 41690, ((ExperimentConfig5) ServiceLocator2.get(0, 16582, this.injector)).injector)).getBoolean(284352608341638L);
    }

    @Override
    public final Constraints getRequirements() {
        // Every constraint must hold: app in background, user logged in, battery not low and an
        // unmetered connection.
        ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
        ConstraintsBuilder.add(constraintsBuilder, ProcessState.BACKGROUND);
        ConstraintsBuilder.add(constraintsBuilder, AuthState.LOGGED_IN);
        ConstraintsBuilder.add(constraintsBuilder, BatteryState.NOT_LOW);
        ConstraintsBuilder.add(constraintsBuilder, NetworkState.CONNECTED_UNMETERED);
        return constraintsBuilder.build();
    }

    @Override
    public final LazyProvider2 getDependencies() {
        return this.lazyDependencies;
    }
}
