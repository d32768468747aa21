/*
 * Process-wide singleton that gates a boost feature on one mobile-config flag, read once at
 * construction through the application-level injector. updateComponentStates enables or disables a
 * fixed set of manifest components to match that flag, with two extra components below API 26.
 * boost counts calls per key in a shared registry and, when four gates are all open and a stored
 * value exists, logs that value under the tag "Boost_" plus the key. With the flag off, components
 * are disabled and boost records nothing.
 */
package com.facebook.rti.orca.boost;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.BoostChecker;
import X.BoostComponent;
import X.BoostContext;
import X.BoostEntry;
import X.BoostExtraComponent;
import X.BoostHelper;
import X.BoostLogger;
import X.BoostRegistry;
import app.feed.GatekeeperStore;
import X.MobileConfigProvider;
import X.PreOreoBoostComponent;
import X.PreOreoBoostExtraComponent;
import X.SynchronizedGuard;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import javax.inject.Singleton;

@Singleton
public final class FBNSBooster {
    /**
     * Volatile so the unsynchronized null check sees an instance fully built by another thread.
     */
    private static volatile FBNSBooster instance;
    private ScopedProvider2 mContext;
    /**
     * Never re-read, so a config change only takes effect once a new instance is built.
     */
    private final boolean mIsBoostEnabled;

    private FBNSBooster(InjectorContext context, GatekeeperStore mobileConfig) {
        this.mContext = new ScopedProvider2(4, context);
        this.mIsBoostEnabled = mobileConfig.getBoolean(284653252514055L);
    }

    public static final FBNSBooster getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (FBNSBooster.class) {
                // When acquire returns null no instance is built, and whatever instance holds,
                // possibly null, is returned.
                SynchronizedGuard guard = SynchronizedGuard.acquire(instance, context);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = context.getApplicationInjector();
                        instance = new FBNSBooster(applicationInjector, MobileConfigProvider.getInstance(applicationInjector));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final void updateComponentStates() {
        // 1 = enabled, 2 = disabled
        int state = this.mIsBoostEnabled ? 1 : 2;
        // Below Android O two more components take part in boosting.
        Class<?>[] componentsToUpdate = (Build.VERSION.SDK_INT < 26) ? new Class[]{PreOreoBoostComponent.class, PreOreoBoostExtraComponent.class, BoostComponent.class, BoostExtraComponent.class} : new Class[]{BoostComponent.class, BoostExtraComponent.class};
        for (Class<?> cls : componentsToUpdate) {
            ((Context) ServiceLocator2.resolve(3, 8213, this.mContext)).getPackageManager().setComponentEnabledSetting(new ComponentName((Context) ServiceLocator2.resolve(3, 8213, this.mContext), cls), state, 1);
        }
    }

    public final void boost(String str) {
        if (this.mIsBoostEnabled) {
            BoostRegistry boostRegistry = (BoostRegistry) ServiceLocator2.resolve(2, 30, this.mContext);
            // Locking the registry keeps lookup, insert and increment atomic, so concurrent calls
            // for one key neither create two entries nor lose a count.
            synchronized (boostRegistry) {
                BoostEntry boostEntry = (BoostEntry) boostRegistry.entries.get(str);
                if (boostEntry == null) {
                    boostEntry = new BoostEntry(str);
                    boostRegistry.entries.put(str, boostEntry);
                }
                boostEntry.count++;
            }
            BoostChecker boostChecker = (BoostChecker) ServiceLocator2.resolve(1, 29, this.mContext);
            // Uses non-short-circuit &, so all four isOpen checks run on every call even when an
            // earlier gate is closed.
            if (boostChecker.fourthGate.isOpen() & boostChecker.thirdGate.isOpen() & boostChecker.secondGate.isOpen() & boostChecker.firstGate.isOpen()) {
                BoostHelper boostHelper = (BoostHelper) ServiceLocator2.resolve(0, 34, this.mContext);
                String tag = "Boost_" + str;
                BoostContext boostContext = boostHelper.boostContext;
                String value = boostContext.source.provider.store.readValue();
                if (value != null) {
                    BoostLogger.log(boostContext.target, tag, value);
                    return;
                }
            }
        }
    }
}
