/*
 * Scheduling descriptor for the bumper animation prefetch worker. It gives a fixed name, a
 * state-change trigger, a period of 86400 seconds (24 hours), an enable switch read from a
 * gatekeeper flag, and the constraints checked before a run. Dependencies come from a lazy
 * provider that is created once in the constructor and returned on every call.
 */
package app.feed;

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
        return 86400;
    }

    @Override
    public final WorkerSchedule getTriggerType() {
        return WorkerSchedule.STATE_CHANGE;
    }

    public BumperAnimationPrefetchWorkerInfo(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.lazyDependencies = ProviderFactory.lazy(33133, injectorContext);
    }

    @Override
    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator2.get(1, 41690, ((ExperimentConfig5) ServiceLocator2.get(0, 16582, this.injector)).injector)).getBoolean(284352608341638L);
    }

    @Override
    public final WorkerConstraints getRequirements() {
        WorkerConstraintsBuilder constraintsBuilder = new WorkerConstraintsBuilder();
        // All four constraints are added to one builder: app in the background, user logged in,
        // battery not low, and an unmetered connection.
        WorkerConstraintsBuilder.add(constraintsBuilder, AppStateRequirement.BACKGROUND);
        WorkerConstraintsBuilder.add(constraintsBuilder, LoginRequirement.LOGGED_IN);
        WorkerConstraintsBuilder.add(constraintsBuilder, BatteryRequirement.NOT_LOW);
        WorkerConstraintsBuilder.add(constraintsBuilder, NetworkRequirement.CONNECTED_UNMETERED);
        return constraintsBuilder.build();
    }

    @Override
    public final LazyProvider2 getDependencies() {
        return this.lazyDependencies;
    }
}
