/*
 * Describes when and how the configuration worker is scheduled. It sets an interval run policy,
 * requires a connected network and a logged-in user, and tags the constraints "active". The
 * interval comes from gatekeeper values. A single application-scoped instance is built lazily by
 * getInstance from the application injector, and getWorkerProvider hands the scheduler the lazy
 * provider created in the constructor.
 */
package com.facebook.config.background.impl;

import app.feed.LazyProvider2;
import app.feed.ConditionalWorkerInfo;
import app.feed.LazyProvider2;
import app.feed.LoginRequirement;
import app.feed.NetworkRequirement;
import app.feed.WorkerConstraints;
import app.feed.WorkerConstraintsBuilder;
import app.feed.GatekeeperStore;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.ProviderFactory;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.TagUtil;
import app.feed.WorkerSchedule;

import com.facebook.inject.ApplicationScoped;

import java.util.concurrent.atomic.AtomicInteger;

@ApplicationScoped
public final class ConfigurationConditionalWorkerInfo implements ConditionalWorkerInfo {
    /**
     * Assigned once under the class lock. Being volatile lets the unlocked null check in
     * getInstance see a fully constructed object.
     */
    public static volatile ConfigurationConditionalWorkerInfo instance;
    /**
     * Acts as a multiplier for the two-hour cap. It starts at 1, so the cap is 7200000 ms unless
     * the counter is changed.
     */
    public final AtomicInteger activeCount = new AtomicInteger(1);
    public ScopedProvider2 injectorProvider;
    public final LazyProvider2 provider;

    @Override
    public final long getIntervalMs() {
        // When the boolean gatekeeper is off, the interval is a fixed 7200000 ms. Otherwise it is
        // the smaller of the gatekeeper long and activeCount × 7200000. For example, with
        // activeCount 1 a configured 3600000 gives 3600000, while 10800000 is capped to 7200000.
        if (!((GatekeeperStore) ServiceLocator2.getService(0, 41690, injectorProvider)).getBoolean(281925948343091L)) {
            return 7200000L;
        }
        return Math.min(((GatekeeperStore) ServiceLocator2.getService(0, 41690, injectorProvider)).getLong(563400924987766L), activeCount.get() * 7200000L);
    }

    @Override
    public final WorkerConstraints getConstraints() {
        WorkerConstraintsBuilder constraintsBuilder = new WorkerConstraintsBuilder();
        // Both requirements must hold before a run. The "active" tag is written straight onto the
        // builder's constraints before build.
        WorkerConstraintsBuilder.addRequirement(constraintsBuilder, NetworkRequirement.CONNECTED);
        WorkerConstraintsBuilder.addRequirement(constraintsBuilder, LoginRequirement.LOGGED_IN);
        Integer tag = TagUtil.getTag("active");
        constraintsBuilder.constraints.tag = tag;
        return constraintsBuilder.build();
    }

    @Override
    public final LazyProvider2 getWorkerProvider() {
        return provider;
    }

    @Override
    public final WorkerSchedule getRunPolicy() {
        return WorkerSchedule.INTERVAL;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return "ConfigurationConditionalWorkerInfo";
    }

    public ConfigurationConditionalWorkerInfo(InjectorContext injectorContext) {
        injectorProvider = new ScopedProvider2(1, injectorContext);
        provider = ProviderFactory.getProvider(16881, injectorContext);
    }

    public static final ConfigurationConditionalWorkerInfo getInstance(InjectorContext injectorContext) {
        // Double-checked locking: once the instance exists, the unlocked check skips the lock.
        // Inside the lock, a null InitGuard means no construction happens, and release runs even
        // if the constructor throws.
        if (instance == null) {
            synchronized (ConfigurationConditionalWorkerInfo.class) {
                InitGuard begin = InitGuard.begin(instance, injectorContext);
                if (begin != null) {
                    try {
                        // The instance is built against the application injector rather than the
                        // caller's context, which matches the application scope.
                        InjectorContext injector = injectorContext.getApplicationInjector();
                        instance = new ConfigurationConditionalWorkerInfo(injector);
                    } finally {
                        begin.release();
                    }
                }
            }
        }
        return instance;
    }
}
