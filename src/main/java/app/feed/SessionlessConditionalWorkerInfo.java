/*
 * Describes a background worker that runs on a fixed interval. It allows a run only while the
 * device has a network connection and the battery is not low, and it is always enabled. The worker
 * to run is passed in as a lazy provider, built once in the constructor from the injector context.
 * `getWorkerProvider` returns that same provider on every call.
 */
package app.feed;

public final class SessionlessConditionalWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "com.facebook.mobileconfig.init.MobileConfigSessionlessConditionalWorkerInfo";
    public final LazyProvider2 mobileConfig;

    public SessionlessConditionalWorkerInfo(InjectorContext context) {
        this.mobileConfig = ProviderFactory.createLazy(41766, context);
    }

    @Override
    public final LazyProvider2 getWorkerProvider() {
        return this.mobileConfig;
    }

    @Override
    public final WorkerConstraints getConstraints() {
        // Each call creates a new builder, so callers get a separate constraints object. Both
        // requirements are added to it, which means a run needs a connected network and a battery
        // that is not low at the same time.
        WorkerConstraintsBuilder b = new WorkerConstraintsBuilder();
        WorkerConstraintsBuilder.addConstraint(b, NetworkRequirement.CONNECTED);
        WorkerConstraintsBuilder.addConstraint(b, BatteryRequirement.NOT_LOW);
        return b.build();
    }

    @Override
    public final WorkerSchedule getRunPolicy() {
        return WorkerSchedule.INTERVAL;
    }

    @Override
    public final String getName() {
        return "MobileConfigSessionlessConditionalWorkerInfo";
    }

    // Four hours.
    @Override
    public final long getIntervalMs() {
        return 14400000L;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
